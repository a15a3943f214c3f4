/*
 * Moves a DIS entity state PDU between memory and two database tables: one row per PDU, plus one
 * row per articulation parameter. Given a PDU, the constructor copies its fields into a hashtable
 * that maps lowercase column names to strings. save() inserts that row, reads back the highest id
 * and inserts the articulation rows under it. Given a header id, the other constructor reads the
 * row and its articulation rows back into a fresh PDU, which getPDU() returns. The hashtable ht is
 * shared by both paths and by the get helpers, so it must hold the current row whenever a helper
 * runs.
 */
package solbeTec;

import java.util.Enumeration;
import java.util.Hashtable;

import mil.navy.nps.dis.ArticulationParameter;
import mil.navy.nps.dis.EntityID;
import mil.navy.nps.dis.EntityStatePdu;

public class EntityStatePduDML {

	private EntityStatePdu ePdu;
	private SQLUtil db;
	private static String estate_tablename = "dis_entitystatepdu_table";
	private static String articulation_tablename ="dis_articulationparams_table";
	/**
	 * Columns in insert order. makeSQLStr leaves out index 0 (id), and each other name,
	 * lowercased, matches a key written by fillHash.
	 */
	private static String[] estate_cols =	{	"id",
									"disheader_id",
									"eID", "aID","sID",		
									"forceID",
									"articulationParameterCount",
									"etype_extra",
									"etype_country",
									"etype_kind",
									"etype_specific",
									"etype_category",
									"etype_subcategory",
									"etype_domain",
									"aetype_extra",
									"aetype_country",
									"aetype_kind",
									"aetype_specific",
									"aetype_category",
									"aetype_subcategory",
									"aetype_domain",
									"linearVelocity_x","linearVelocity_y","linearVelocity_z",
									"world_x", "world_y", "world_z",
									"euler_theta", "euler_psi", "euler_phi",
									"entityAppearance",
									"deadReckoningalgo",
									"linearAccel_x", "linearAccel_y", "linearAccel_z",
									"angularVelo_x", "angularVelo_y", "angularVelo_z",
									"characterSet",
									"eMarkings",
									"capabilities"
	};
	/**
	 * estate_cols has 40 columns after id, and this string needs one ? for each, so adding or
	 * removing a column means changing both.
	 */
	private static String qMarks = "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
   	/**
   	 * Holds only the bare insert prefix until save() replaces it with the full statement from
   	 * makeSQLStr.
   	 */
   	private String sql = new StringBuffer("insert into ").append(estate_tablename).toString();
   	/**
   	 * Holds the current row as column to value. fillHash fills it for saving; when loading it
   	 * holds the main record, then each articulation record in turn. It is set to null once the
   	 * articulation rows are saved.
   	 */
   	private Hashtable ht;
   	private int disHeaderId;
   	private int entityId = -1;
	public EntityStatePduDML() {

		System.out.println("EntitySatePdu called");
	
	}

	/**
	 * Save path. The main row is taken from the PDU now, but the articulation parameters
	 * themselves are only read from the PDU when save() runs.
	 */
	public EntityStatePduDML(EntityStatePdu ePdu, int did, SQLUtil sql) {
	
		this.ePdu = ePdu;
		this.db = sql;
		disHeaderId = did;
		fillHash();
	
	}
	/**
	 * Load path: builds the PDU from the stored row for header did. eid is kept in entityId, but
	 * the query selects by header only.
	 */
	public EntityStatePduDML(int did,int eid, SQLUtil db)
	{
		ePdu = new EntityStatePdu();
		this.db = db;
		this.ht = null;
		this.disHeaderId = did;
		entityId = eid;
		fillPdu();
	}
	/**
	 * Every value goes in as a string; floats and doubles pass through toString, so a location x
	 * of 12.5 is stored as "12.5". The articulation count put here is the one save() loops over
	 * later.
	 */
	private void fillHash() {

		ht = new Hashtable();
		ht.put("disheader_id",new Integer(disHeaderId).toString());	
		EntityID ed = ePdu.getEntityID();
		ht.put("eid",ed.getEntityID().toString());
		ht.put("aid",ed.getApplicationID().toString());
		ht.put("sid",ed.getSiteID().toString());

		ht.put("forceid",ePdu.getForceID().toString());
		ht.put("articulationparametercount",ePdu.articulationParameterCount().toString());
		ht.put("etype_extra",ePdu.getEntityTypeExtra().toString());
		ht.put("etype_country",ePdu.getEntityTypeCountry().toString());
		ht.put("etype_kind",ePdu.getEntityTypeKind().toString());
		ht.put("etype_specific",ePdu.getEntityTypeSpecific().toString());
		ht.put("etype_category",ePdu.getEntityTypeCategory().toString());
		ht.put("etype_subcategory",ePdu.getEntityTypeSubcategory().toString());
		ht.put("etype_domain",ePdu.getEntityTypeDomain().toString());

		ht.put("aetype_extra",ePdu.getAlternativeEntityTypeExtra().toString());
		ht.put("aetype_country",ePdu.getAlternativeEntityTypeCountry().toString());
		ht.put("aetype_kind",ePdu.getAlternativeEntityTypeKind().toString());
		ht.put("aetype_specific",ePdu.getAlternativeEntityTypeSpecific().toString());
		ht.put("aetype_category",ePdu.getAlternativeEntityTypeCategory().toString());
		ht.put("aetype_subcategory",ePdu.getAlternativeEntityTypeSubcategory().toString());
		ht.put("aetype_domain",ePdu.getAlternativeEntityTypeDomain().toString());

		ht.put("linearvelocity_z",new Float(ePdu.getEntityLinearVelocityZ()).toString());
		ht.put("linearvelocity_y",new Float(ePdu.getEntityLinearVelocityY()).toString());
		ht.put("linearvelocity_x",new Float(ePdu.getEntityLinearVelocityX()).toString());

		ht.put("world_x",new Double(ePdu.getEntityLocationX()).toString());
		ht.put("world_y",new Double(ePdu.getEntityLocationY()).toString());
		ht.put("world_z",new Double(ePdu.getEntityLocationZ()).toString());

		ht.put("euler_theta",new Float(ePdu.getEntityOrientationTheta()).toString());
		ht.put("euler_psi",new Float(ePdu.getEntityOrientationPsi()).toString());
		ht.put("euler_phi",new Float(ePdu.getEntityOrientationPhi()).toString());

		ht.put("entityappearance",ePdu.getEntityAppearance().toString());
		ht.put("deadreckoningalgo",ePdu.getDeadReckoningAlgorithm().toString());

		ht.put("linearaccel_z",new Float(ePdu.getEntityLinearAccelerationZ()).toString());
		ht.put("linearaccel_y",new Float(ePdu.getEntityLinearAccelerationY()).toString());
		ht.put("linearaccel_x",new Float(ePdu.getEntityLinearAccelerationX()).toString());

		ht.put("angularvelo_z",new Float(ePdu.getEntityAngularVelocityZ()).toString());
		ht.put("angularvelo_y",new Float(ePdu.getEntityAngularVelocityY()).toString());
		ht.put("angularvelo_x",new Float(ePdu.getEntityAngularVelocityX()).toString());

		ht.put("characterset",ePdu.getCharacterSet().toString());
		ht.put("emarkings",ePdu.getMarking());
		ht.put("capabilities",ePdu.getCapabilities().toString());
	}
	private void fillPdu()
	{
		int pduId = -1;

		String s = new StringBuffer("select * from ").append(estate_tablename).append(" where disheader_id = ").append(disHeaderId).toString();
		// Ordering by id fixes which of the header's rows comes first.
		String so = new StringBuffer(s).append(" order by id").toString();
		// The pdu id is appended later, once the main row has supplied it.
		String sa = new StringBuffer("select * from ").append(articulation_tablename).append(" where pdu_id = ").toString();
		try
		{
			ht = db.getRecord(so);
			// With no row, the method returns and ePdu stays the empty PDU made by the
			// constructor, not null.
			if(ht == null)
			{
					msg("Error !!! No entity state record found for this disheader ");
					return;
			}
			// This id links the row to its articulation rows through their pdu_id column.
			pduId=getInt("id");

			// getInt returns 0 after printing the message when a column is missing or unparseable,
			// so such fields load as 0 instead of stopping the load.
			EntityID ed = new EntityID(getInt("sid"),getInt("aid"),getInt("eid"));
			ePdu.setEntityID(ed);

			ePdu.setForceID(getInt("forceid"));
			ePdu.setEntityTypeExtra(getInt("etype_extra"));
			ePdu.setEntityTypeCountry(getInt("etype_country"));
			ePdu.setEntityTypeKind(getInt("etype_kind"));
			ePdu.setEntityTypeCategory(getInt("etype_category"));
			ePdu.setEntityTypeSubcategory(getInt("etype_subcategory"));
			ePdu.setEntityDomain(getInt("etype_domain"));
			ePdu.setEntityTypeSpecific(getInt("etype_specific"));

			ePdu.setAlternativeEntityTypeExtra(getInt("aetype_extra"));
			ePdu.setAlternativeEntityCountry(getInt("aetype_country"));
			ePdu.setAlternativeEntityTypeKind(getInt("aetype_kind"));
			ePdu.setAlternativeEntityTypeCategory(getInt("aetype_category"));
			ePdu.setAlternativeEntityTypeSubcategory(getInt("aetype_subcategory"));
			ePdu.setAlternativeEntityDomain(getInt("aetype_domain"));
			ePdu.setAlternativeEntityTypeSpecific(getInt("aetype_specific"));

			ePdu.setEntityLinearVelocityX(getFloat("linearvelocity_x"));
			ePdu.setEntityLinearVelocityY(getFloat("linearvelocity_y"));
			ePdu.setEntityLinearVelocityZ(getFloat("linearvelocity_z"));

			ePdu.setEntityLocationX(getDouble("world_x"));
			ePdu.setEntityLocationY(getDouble("world_y"));
			ePdu.setEntityLocationZ(getDouble("world_z"));

			ePdu.setEntityOrientationPsi(getFloat("euler_psi"));
			ePdu.setEntityOrientationPhi(getFloat("euler_phi"));
			ePdu.setEntityOrientationTheta(getFloat("euler_theta"));

			ePdu.setEntityAppearance(getInt("entityappearance"));
			ePdu.setDeadReckoningAlgorithm(getInt("deadreckoningalgo"));			
			// The table stores no dead reckoning parameters, so the PDU gets 11 zero bytes for
			// them.
			byte[] b = new byte[11];
			for(int i=0;i<11;i++)
			{
				b[i]=(byte)0;
			}
			ePdu.setDeadReckoningParameters(b);

			ePdu.setEntityLinearAcceleration(getFloat("linearaccel_x"),getFloat("linearaccel_y"),getFloat("linearaccel_z"));	
				
			ePdu.setEntityAngularVelocity(getFloat("angularvelo_x"),getFloat("angularvelo_y"),getFloat("angularvelo_z"));	
			ePdu.setCharacterSet(getInt("characterset"));	
						
			
			// get is not wrapped like the typed helpers. A missing emarkings column throws a
			// NullPointerException, and the catch below then turns the result into a null PDU.
			ePdu.setMarking(get("emarkings"));	
				
			ePdu.setCapabilities(getInt("capabilities"));

			// Empties the main row before ht is reused for each articulation record.
			ht.clear();
			sa = new StringBuffer(sa).append(pduId).toString();
			Enumeration e = db.getMultiRecords(sa).elements();
			while(e.hasMoreElements())
			{
				// Each record replaces ht, so getArticulationParam's helpers read that record.
				ht = (Hashtable) e.nextElement();
				if(ht == null)
				{
					// A null record is only reported. getArticulationParam still runs, its
					// unguarded parametervalue read then throws, and the load ends in the catch
					// below.
					msg("Error !!! Articulation parameter is null !");
				}
				ArticulationParameter ap = getArticulationParam();
				ePdu.addArticulationParameter(ap);
			}

		}
		catch(Exception e)
		{
			msg(e.getMessage());	
			ePdu = null;    // a PDU read in part is not handed on
		}
	
	}
	/**
	 * Throws NullPointerException when ht is null or lacks the column. The typed helpers catch
	 * this; direct callers do not.
	 */
	private String get(String column)
	{
		return ht.get(column).toString();
	
	}
	private int getInt(String column)
	{
		int retVal = 0;
		try
		{
			retVal = Integer.parseInt(get(column));
		}
		catch(Exception e)
		{
			msg(e.getMessage());
		}
		return retVal;
	}
	/**
	 * Same pattern as getInt: parse failure or a missing column gives 0 after printing the
	 * message.
	 */
	private float getFloat(String column)
	{
		float retVal = 0;
		try
		{
			retVal = (new Float(get(column))).floatValue();
		}
		catch(Exception e)
		{
			msg(e.getMessage());
		}
		return retVal;
	
	}
	private double getDouble(String column)
	{
		double retVal = 0;
		try
		{
			retVal = (new Double(get(column))).doubleValue();
		}
		catch(Exception e)
		{
			msg(e.getMessage());
		}
	
		return retVal;
	
	}
	/**
	 * Builds one parameter from the current ht. parametervalue is parsed as a long outside any
	 * catch, so a bad value fails the whole load.
	 */
	private ArticulationParameter getArticulationParam()
	{
		 ArticulationParameter ap = new ArticulationParameter();

		 ap.setParameterTypeDesignator(getInt("ptdesignator"));
		 ap.setChangeIndicator(getInt("changeindicator"));
		 ap.setArticulationAttachmentID(getInt("articulationattachmentid"));
		 ap.setParameterType(getInt("parametertype"));
		 ap.setParameterValue((Long.parseLong(this.get("parametervalue"))));


		 return ap;

	}
	/**
	 * Inserts the main row, then takes the table's maximum id as this row's id. If that value
	 * cannot be parsed, pduId stays 0 and the articulation rows are stored under pdu_id 0.
	 */
	public void save()
	{
		int pduId = 0;
		sql = makeSQLStr(sql);
		db.insert(ht,estate_tablename,sql,1);
		try
		{
			pduId = Integer.parseInt(db.getMaxValue(estate_tablename,"id"));
		}
		catch(Exception e)
		{
			msg("Error ! while getting Entity State Record Id ");
			msg(e.getMessage());
		}
		insertArticulationParameters(pduId);
	}
	/**
	 * Builds "insert into <table>(" followed by estate_cols from index 1, lowercased and
	 * comma-separated, with ")" after the last, then " values ( " plus qMarks. The start reads
	 * "insert into dis_entitystatepdu_table(disheader_id,eid,aid,sid,...".
	 */
	private String makeSQLStr(String sql)
	{
		StringBuffer sb = new StringBuffer(sql);
		sb.append("(");
		for(int i=1;i<estate_cols.length;i++)
		{
			if(i < (estate_cols.length-1))
			{
				sb.append(new StringBuffer(estate_cols[i].toLowerCase()).append(",").toString());
			}
			else
			{
				sb.append(new StringBuffer(estate_cols[i].toLowerCase()).append(")").toString());
			}
	
		}
		sb.append(new StringBuffer(" values ( ").append(qMarks).append(" ) ").toString());
		
		return sb.toString();
	
	}
	/**
	 * Loops over the count stored by fillHash, fetching each parameter from ePdu by index.
	 * Afterwards ht is nulled, so it no longer holds the saved row.
	 */
	private void insertArticulationParameters(int pduId)
	{
		int count = Integer.parseInt( (String)ht.get("articulationparametercount") );
		for(int i=0;i<count;i++)
		{
			ArticulationParameter ap = ePdu.getArticulationParameterAt(i);
			insertArticulationParameter(ap,pduId);
		}
		ht = null;
	}
	/**
	 * One insert per parameter, using a six-placeholder statement whose pdu_id ties it to the main
	 * row.
	 */
	private void insertArticulationParameter(ArticulationParameter ap,int pduId)
	{
		Hashtable h = new Hashtable();
		String s = new StringBuffer("insert into ").append(articulation_tablename).append("( pdu_id, ptdesignator, changeindicator, ").append("parametertype, articulationattachmentid,parametervalue)").append("values (?,?,?,?,?,?)").toString();	

		h.put("pdu_id",(new Integer(pduId).toString()));
		h.put("ptdesignator",ap.getParameterTypeDesignator().toString());
		h.put("changeindicator",ap.getChangeIndicator().toString());
		h.put("parametertype",ap.getParameterType().toString());
		h.put("articulationattachmentid",ap.getArticulationAttachmentID().toString());
		h.put("parametervalue",(new Long(ap.getParameterValue()).toString()));
		db.insert(h,articulation_tablename,s,1);
		h = null;
	}
	private void msg(String s)
	{
		System.out.println(s);
	
	}
	/**
	 * Returns null if loading threw, or the empty PDU if no row was found for the header.
	 */
	public EntityStatePdu getPDU()
	{
		return this.ePdu;
	}
}
