/*
 * Moves a DIS fire PDU between memory and one database table, one row per PDU. Given a PDU, the
 * constructor flattens its parts into a hashtable of lowercase column name to string: firing,
 * target and munition entity IDs, event ID, location, burst descriptor with munition type,
 * velocity and range. save() inserts that hashtable as one row. Given a header id, the other
 * constructor reads that header's row back into a fresh FirePdu that getPDU() returns. All get
 * helpers read the shared hashtable ht.
 */
package solbeTec;

import java.util.Hashtable;

import mil.navy.nps.dis.BurstDescriptor;
import mil.navy.nps.dis.EntityID;
import mil.navy.nps.dis.EntityType;
import mil.navy.nps.dis.EventID;
import mil.navy.nps.dis.FirePdu;
import mil.navy.nps.dis.LinearVelocity;
import mil.navy.nps.dis.WorldCoordinate;

public class FirePduDML {

	private FirePdu fPdu;
	private SQLUtil db;
	private static String fire_tablename = "dis_firepdu_table";
	/**
	 * Columns in insert order. makeSQLStr skips index 0 (id), and each other name, lowercased,
	 * matches a key written by fillHash.
	 */
	private static String[] fire_cols =	{	
										"id",
										"disheader_id",
										"fireeID", "fireaID","firesID",		
										"targeteID", "targetaID","targetsID",		
										"munitioneID", "munitionaID","munitionsID",		
										"eventID", "eventaID","eventsID",		
										"fireMissionIndex", 
										"world_x", "world_y", "world_z",
										"burst_warhead", "burst_fuse", "burst_quantity", "burst_rate",
										"etype_extra",
										"etype_country",
										"etype_kind",
										"etype_specific",
										"etype_category",
										"etype_subcategory",
										"etype_domain",
										"linearVelocity_x","linearVelocity_y","linearVelocity_z",
										"fireRange"
	};
	/**
	 * fire_cols has 32 columns after id, and this string needs one ? for each of them.
	 */
	private static String qMarks = "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
   	/**
   	 * save() replaces this bare prefix with the full statement.
   	 */
   	private String sql = new StringBuffer("insert into ").append(fire_tablename).toString();
   	private Hashtable ht;
   	private int disHeaderId;
	public FirePduDML() {

		System.out.println("FirePdu called");
	
	}

	/**
	 * Save path: the PDU is flattened into ht at once, so save() writes the values as they were at
	 * construction.
	 */
	public FirePduDML(FirePdu ePdu, int did, SQLUtil sql) {
	
		this.fPdu = ePdu;
		this.db = sql;
		disHeaderId = did;
		fillHash();
	
	}
	/**
	 * Load path: builds the PDU from the stored row for header did.
	 */
	public FirePduDML(int did, SQLUtil db)
	{
		fPdu = new FirePdu();
		this.db = db;
		this.ht = null;
		this.disHeaderId = did;
		fillPdu();
	}
	/**
	 * Each ID is split into entity, application and site columns, and every value is stored as a
	 * string.
	 */
	private void fillHash() {

		ht = new Hashtable();
		ht.put("disheader_id",new Integer(disHeaderId).toString());	
		
		EntityID ed = fPdu.getFiringEntityID();
		ht.put("fireeid",ed.getEntityID().toString());
		ht.put("fireaid",ed.getApplicationID().toString());
		ht.put("firesid",ed.getSiteID().toString());
		
		ed = fPdu.getTargetEntityID();
		ht.put("targeteid",ed.getEntityID().toString());
		ht.put("targetaid",ed.getApplicationID().toString());
		ht.put("targetsid",ed.getSiteID().toString());
		
		ed = fPdu.getMunitionID();
		ht.put("munitioneid",ed.getEntityID().toString());
		ht.put("munitionaid",ed.getApplicationID().toString());
		ht.put("munitionsid",ed.getSiteID().toString());

		EventID eid = fPdu.getEventID();
		ht.put("eventid",eid.getEventID().toString());
		ht.put("eventaid",eid.getApplicationID().toString());
		ht.put("eventsid",eid.getSiteID().toString());

		ht.put("firemissionindex",fPdu.getFireMissionIndex().toString());

		WorldCoordinate wc = fPdu.getLocationInWorldCoordinate();
		ht.put("world_x",new Double(wc.getX()).toString());
		ht.put("world_y",new Double(wc.getY()).toString());
		ht.put("world_z",new Double(wc.getZ()).toString());

		BurstDescriptor bd = fPdu.getBurstDescriptor();
		ht.put("burst_warhead",bd.getWarhead().toString());
		ht.put("burst_fuse",bd.getFuse().toString());
		ht.put("burst_quantity",bd.getQuantity().toString());
		ht.put("burst_rate",bd.getRate().toString());
		
		// The burst descriptor's munition type fills the etype_ columns.
		EntityType et = bd.getMunition();
		ht.put("etype_extra",et.getExtra().toString());
		ht.put("etype_country",et.getCountry().toString());
		ht.put("etype_kind",et.getKind().toString());
		ht.put("etype_specific",et.getSpecific().toString());
		ht.put("etype_category",et.getCategory().toString());
		ht.put("etype_subcategory",et.getSubCategory().toString());
		ht.put("etype_domain",et.getDomain().toString());

		LinearVelocity lv = fPdu.getVelocity();
		ht.put("linearvelocity_z",new Float(lv.getZ()).toString());
		ht.put("linearvelocity_y",new Float(lv.getY()).toString());
		ht.put("linearvelocity_x",new Float(lv.getX()).toString());

		ht.put("firerange",new Float(fPdu.getRange()).toString());

	}
	private void fillPdu()
	{
		int pduId = -1;

		// Unlike the entity state query, this has no order by, so which row comes first when a
		// header has several is not fixed.
		String s = new StringBuffer("select * from ").append(fire_tablename).append(" where disheader_id = ").append(disHeaderId).toString();
		try
		{
			ht = db.getRecord(s);
			// With no row, fPdu stays the empty FirePdu made by the constructor, not null.
			if(ht == null)
			{
					msg("Error !!! No entity state record found for this disheader ");
					return;
			}
			pduId=getInt("id");
			System.out.println(new StringBuffer("pdu fire id = ").append(pduId).toString());

			EntityID ed = new EntityID(getInt("firesid"),getInt("fireaid"),getInt("fireeid"));
			fPdu.setFiringEntityID(ed);

			ed = new EntityID(getInt("targetsid"),getInt("targetaid"),getInt("targeteid"));
			fPdu.setTargetEntityID(ed);

			ed = new EntityID(getInt("munitionsid"),getInt("munitionaid"),getInt("munitioneid"));
			fPdu.setMunitionID(ed);

			// Event columns are parsed as short. A value such as 40000 fails to parse, so getShort
			// prints the error and returns 0.
			EventID eid = new EventID(getShort("eventid"),getShort("eventaid"),getShort("eventsid"));
			fPdu.setEventID(eid);			

			fPdu.setFireMissionIndex(getInt("firemissionindex"));
			msg("set tille fire mission idex");
			
			WorldCoordinate wc = new WorldCoordinate(getDouble("world_x"),getDouble("world_y"),getDouble("world_z"));
			fPdu.setLocationInWorldCoordinate(wc);
			msg("location is set");

			// The munition type is rebuilt field by field before being attached to the new burst
			// descriptor.
			BurstDescriptor bd = new BurstDescriptor();
			EntityType et = new EntityType();

			et.setKind(getInt("etype_kind"));
			et.setDomain(getInt("etype_domain"));
			et.setCountry(getInt("etype_country"));
			et.setCategory(getInt("etype_category"));
			et.setSubCategory(getInt("etype_subcategory"));
			et.setSpecific(getInt("etype_specific"));
			et.setExtra(getInt("etype_extra"));
			
			bd.setMunition(et);
			bd.setWarhead(getInt("burst_warhead"));
			bd.setFuse(getInt("burst_fuse"));
			bd.setQuantity(getInt("burst_quantity"));
			bd.setRate(getInt("burst_rate"));
			fPdu.setBurstDescriptor(bd);
			msg("burst descriptor is set");
			fPdu.setVelocity(getFloat("linearvelocity_x"),getFloat("linearvelocity_y"),getFloat("linearvelocity_z"));
			msg("velocity is set");

			fPdu.setRange(getFloat("firerange"));

		}
		catch(Exception e)
		{
			msg(e.getMessage());	
			fPdu = null;    // a PDU read in part is not handed on
		}
	
	}
	/**
	 * Throws NullPointerException for a missing column or a null ht. The typed helpers catch this
	 * and return 0.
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
	 * Same pattern as getInt but for short: any parse failure or missing column yields 0.
	 */
	private short getShort(String column)
	{
		short retVal = 0;
		try
		{
			retVal = Short.parseShort(get(column));
		}
		catch(Exception e)
		{
			msg(e.getMessage());
		}
		return retVal;
	}
	/**
	 * Inserts one row; no id is read back because this table has no child rows.
	 */
	public void save()
	{
		sql = makeSQLStr(sql);
		db.insert(ht,fire_tablename,sql,1);
	}
	/**
	 * Builds "insert into dis_firepdu_table(" followed by fire_cols from index 1, lowercased and
	 * comma-separated, with ")" after the last, then " values ( " plus qMarks.
	 */
	private String makeSQLStr(String sql)
	{
		StringBuffer sb = new StringBuffer(sql);
		sb.append("(");
		for(int i=1;i<fire_cols.length;i++)
		{
			if(i < (fire_cols.length-1))
			{
				sb.append(new StringBuffer(fire_cols[i].toLowerCase()).append(",").toString());
			}
			else
			{
				sb.append(new StringBuffer(fire_cols[i].toLowerCase()).append(")").toString());
			}
	
		}
		sb.append(new StringBuffer(" values ( ").append(qMarks).append(" ) ").toString());
		
		return sb.toString();
	
	}

	private void msg(String s)
	{
		System.out.println(s);
	
	}
	/**
	 * Returns null if loading threw, or the empty PDU if no row was found.
	 */
	public FirePdu getPDU()
	{
		return this.fPdu;
	}
}
