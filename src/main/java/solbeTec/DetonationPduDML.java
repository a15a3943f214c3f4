/*
 * Stores a DIS detonation PDU in two database tables and rebuilds one from them. Given a PDU, the
 * class flattens its fields into a Hashtable keyed by lowercase column name. save() then inserts
 * that row, takes the table's largest id as the new row's key, and writes one articulation row per
 * parameter against that id. Given only a header id, it selects the detonation row for that header
 * and sets each PDU field through typed getters that fall back to zero. It then loads the
 * articulation rows whose pdu_id is that row's id. The shared ht field holds whichever row is
 * current, so save() depends on the map that fillHash built.
 */
package solbeTec;

import java.util.Enumeration;
import java.util.Hashtable;

import mil.navy.nps.dis.ArticulationParameter;
import mil.navy.nps.dis.BurstDescriptor;
import mil.navy.nps.dis.DetonationPdu;
import mil.navy.nps.dis.EntityCoordinate;
import mil.navy.nps.dis.EntityID;
import mil.navy.nps.dis.EntityType;
import mil.navy.nps.dis.EventID;
import mil.navy.nps.dis.LinearVelocity;
import mil.navy.nps.dis.WorldCoordinate;

public class DetonationPduDML {
	private DetonationPdu dPdu;
	private SQLUtil db;
	/**
	 * Table names are fixed strings concatenated straight into the SQL built below.
	 */
	private static String detonation_tablename = "dis_detonationpdu_table";
	private static String articulation_tablename = "dis_articulationparams_table";
	/**
	 * Index 0, "id", is left out of the insert by makeSQLStr. The other names are lowercased there
	 * so they match the ht keys, for example "fireeID" becomes "fireeid".
	 */
	private static String detonation_cols [] = {"id", "disheader_id", "fireeID",
		"fireaID", "firesID", "targeteID", "targetaID","targetsID", "munitioneID",
		"munitionaID", "munitionsID", "eventID", "eventaID","eventsID",
		"world_x", "world_y", "world_z", "burst_warhead", "burst_fuse",
		"burst_quantity", "burst_rate", "etype_extra", "etype_country",
		"etype_kind", "etype_specific", "etype_category", "etype_subcategory",
		"etype_domain","linearVelocity_x", "linearVelocity_y", "linearVelocity_z",
		"entityCoordinate_x", "entityCoordinate_y","entityCoordinate_z",
		"detonationResult", "articulationParameterCount"};
	// one placeholder per inserted column (all columns except "id")
	private static String qMarks ="?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
	/**
	 * Starts as "insert into dis_detonationpdu_table". save() replaces it with the full statement
	 * from makeSQLStr.
	 */
	private String sql = new StringBuffer("insert into ").append(detonation_tablename).toString();
	/**
	 * Maps lowercase column names to string values. It holds the PDU's values after fillHash, or
	 * the row currently being read during fillPdu.
	 */
	private Hashtable ht;
	private int disHeaderId;

	/**
	 * Leaves every field null, so save() and getPDU() have nothing to work on.
	 */
	public DetonationPduDML () {
		System.out.println("DetonationPdu called");
	}

	/**
	 * Write path: the map is built at construction, so later changes to the PDU are not seen by
	 * save() unless fillHash runs again.
	 */
	public DetonationPduDML (DetonationPdu dPdu, int disHeaderId, SQLUtil db){
		this.dPdu = dPdu;
		this.db = db;
		this.disHeaderId = disHeaderId;
		fillHash();
	}

	/**
	 * Read path: the PDU is built at once from the rows stored for this header id.
	 */
	public DetonationPduDML (int disHeaderId, SQLUtil db) {
		dPdu = new DetonationPdu();
		this.db = db;
		this.ht = null;
		this.disHeaderId = disHeaderId;
		fillPdu();
	}

	/**
	 * Every value is stored as a String, and the keys must equal the lowercased column names for
	 * the insert to find them.
	 */
	private void fillHash() {
		ht = new Hashtable();
		ht.put("disheader_id", new Integer(disHeaderId).toString());
		//firingEntityID
		EntityID firingE = dPdu.getFiringEntityID();
		ht.put("fireeid", firingE.getEntityID().toString());
		ht.put("fireaid", firingE.getApplicationID().toString());
		ht.put("firesid", firingE.getSiteID().toString());
		//targetEntityID
		EntityID targetE = dPdu.getTargetEntityID();
		ht.put("targeteid", targetE.getEntityID().toString());
		ht.put("targetaid", targetE.getApplicationID().toString());
		ht.put("targetsid", targetE.getSiteID().toString());
		//munitionID
		EntityID munitionE = dPdu.getMunitionID();
		ht.put("munitioneid", munitionE.getEntityID().toString());
		ht.put("munitionaid", munitionE.getApplicationID().toString());
		ht.put("munitionsid", munitionE.getSiteID().toString());
		//eventID
		EventID eventE = dPdu.getEventID();
		ht.put("eventid", eventE.getEventID().toString());
		ht.put("eventaid", eventE.getApplicationID().toString());
		ht.put("eventsid", eventE.getSiteID().toString());

		//location in world coordinates
		WorldCoordinate wc = dPdu.getLocationInWorldCoordinate();
		ht.put("world_x", new Double(wc.getX()).toString());
		ht.put("world_y", new Double(wc.getY()).toString());
		ht.put("world_z", new Double(wc.getZ()).toString());

		//BurstDescription
		BurstDescriptor bd = dPdu.getBurstDescription();
		ht.put("burst_warhead", bd.getWarhead().toString());
		ht.put("burst_fuse", bd.getFuse().toString());
		ht.put("burst_quantity", bd.getQuantity().toString());
		ht.put("burst_rate", bd.getRate().toString());

		//Entity Type
		EntityType et = bd.getMunition();
		ht.put("etype_extra", et.getExtra().toString());
		ht.put("etype_country", et.getCountry().toString());
		ht.put("etype_kind", et.getKind().toString());
		ht.put("etype_specific", et.getSpecific().toString());
		ht.put("etype_category", et.getCategory().toString());
		ht.put("etype_subcategory", et.getSubCategory().toString());
		ht.put("etype_domain", et.getDomain().toString());

		//Velocity
		LinearVelocity lv = dPdu.getVelocity();
		ht.put("linearvelocity_z", new Float(lv.getZ()).toString());
		ht.put("linearvelocity_y", new Float(lv.getY()).toString());
		ht.put("linearvelocity_x", new Float(lv.getX()).toString());

		//location in entity coordinates
		EntityCoordinate ec = dPdu.getLocationInEntityCoordinates();
		ht.put("entitycoordinate_x", new Float(ec.getX()).toString());
		ht.put("entitycoordinate_y", new Float(ec.getY()).toString());
		ht.put("entitycoordinate_z", new Float(ec.getZ()).toString());

		//detonationResult
		ht.put("detonationresult", dPdu.getDetonationResult().toString());

		//articulationParamCount
		ht.put("articulationparametercount", dPdu.articulationParameterCount().toString());
	}

	//Unwrap the hash to yield a DetonationPdu Object
	private void fillPdu() {
		EntityID targetID, fireingID, munitionID;
		EventID eventID;
		// Only the first record that getRecord returns is used, even if several rows share this
		// header id.
		String dis_sql = new StringBuffer("select * from ").append(detonation_tablename).append
				(" where disheader_id = ").append(disHeaderId).toString();
		// The where clause is left open and completed with the detonation row's id after that row
		// is read.
		String aParams_sql = new StringBuffer("select * from ").append(articulation_tablename).append
				(" where pdu_id = ").toString();
		int detonation_id = -1;
		try {
			ht = db.getRecord(dis_sql);
			// On an empty result the method returns early, so getPDU() returns a PDU with no
			// fields set rather than null.
			if (ht == null) { msg("Error !!! No entity state record found for this disheader "); return; }

			// The row's primary key links it to its articulation rows. If it is missing or
			// unparsable, getInt gives 0.
			detonation_id = getInt("id");
			//firingEntityID
			fireingID = new EntityID(getInt("firesid"), getInt("fireaid"), getInt("fireeid"));
			dPdu.setFiringEntityID(fireingID);

			//targetEntityID
			targetID = new EntityID(getInt("targetsid"), getInt("targetaid"), getInt("targeteid"));
			dPdu.setTargetEntityID(targetID);

			//munitionID
			munitionID = new EntityID(getInt("munitionsid"), getInt("munitionaid"), getInt("munitioneid"));
			dPdu.setMunitionID(munitionID);

			//eventID
			eventID = new EventID(getShort("eventid"), getShort("eventaid"), getShort("eventsid"));
			dPdu.setEventID(eventID);

			//Location in World Coordinates
			WorldCoordinate w = new WorldCoordinate(getDouble("world_x"),
				getDouble("world_y"), getDouble("world_z"));
			dPdu.setLocationInWorldCoordinate(w);

			//BurstDescriptor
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
			dPdu.setBurstDescription(bd);

			//Velocity
			dPdu.setVelocity(getFloat("linearvelocity_x"), getFloat("linearvelocity_y"),
			getFloat("linearvelocity_z"));

			//Location in Entity Coordinates
			dPdu.setLocationInEntityCoordinates(getFloat("entitycoordinate_x"),
				getFloat("entitycoordinate_y"), getFloat("entitycoordinate_z"));

			//DetonationResult
			dPdu.setDetonationResult(getInt("detonationresult"));

			//================ Articulation Parameters ================== //

			ht.clear();
			// Completes the query, for example "... where pdu_id = 42" for detonation id 42.
			aParams_sql += detonation_id;
			msg("articulation SQL = " + aParams_sql);
			Enumeration articEnum = db.getMultiRecords(aParams_sql).elements();
			while (articEnum.hasMoreElements()){
				ht = (Hashtable)articEnum.nextElement();
				// Execution continues after the message, so the getters that follow run against a
				// null map.
				if (ht == null) { msg("Error !!! Articulation parameter is null !"); }
				dPdu.addArticulationParameter( getArticulationParam() );
			}

		} catch (Exception e) {
			msg(e.getMessage());
			// Any exception reaching here, including one from Long.parseLong in
			// getArticulationParam, makes getPDU() return null.
			dPdu = null;    // a PDU read in part is not handed on
		}
	}

	private String get (String key) {
		// A missing key makes ht.get return null, and toString then throws. The typed getters
		// below catch that.
		return ht.get(key).toString();
	}
	/**
	 * Returns 0 when the key is missing or the text is not an integer, and prints the exception
	 * message. getFloat, getDouble and getShort follow the same pattern.
	 */
	private int getInt (String key) {
		int r = 0;
		try {
			r = Integer.parseInt(get(key));
		} catch (Exception e) {
			msg(e.getMessage());
		}
		return r;
	}
	private float getFloat(String key) {
		float r = (float)0.0;
		try {
			r = new Float(get(key)).floatValue();
		} catch (Exception e) {
			msg(e.getMessage());
		}
		return r;
	}
	private double getDouble(String key) {
		double r = 0.0;
		try {
			r = new Double(get(key)).doubleValue();
		} catch (Exception e) {
			msg(e.getMessage());
		}
		return r;
	}
	private short getShort(String key) {
		short r = 0;
		try {
			r = Short.parseShort(get(key));
		} catch (Exception e) {
			msg(e.getMessage());
		}
		return r;
	}

	/**
	 * Reads from the current row in ht. parameterValue is parsed without a zero fallback, so a bad
	 * value ends the whole read in fillPdu's catch.
	 */
	private ArticulationParameter getArticulationParam () {
		ArticulationParameter aParam = new ArticulationParameter();
		aParam.setParameterTypeDesignator(getInt("ptdesignator"));
		aParam.setChangeIndicator(getInt("changeindicator"));
		aParam.setArticulationAttachmentID(getInt("articulationattachmentid"));
		aParam.setParameterType(getInt("parametertype"));
		aParam.setParameterValue(Long.parseLong(get("parametervalue")));
		return aParam;
	}

	/**
	 * Needs ht as filled by fillHash, because insertArticulationParameters reads the count key
	 * from it.
	 */
	public void save() {
		int detonationID = 0;
		// Assigns the result back to the field, so the field now holds the full statement instead
		// of the bare prefix.
		sql = makeSQLStr(sql);
		db.insert(ht, detonation_tablename, sql, 1);
		try {
			// Takes the largest id in the table as the id of the row just inserted. If the value
			// cannot be parsed, detonationID stays 0 and the articulation rows are written with
			// pdu_id 0.
			detonationID = Integer.parseInt(db.getMaxValue(detonation_tablename, "id"));
		} catch (Exception e) {
			msg("Error ! while getting Detonation Record Id ");
			msg(e.getMessage());
		}
		insertArticulationParameters(detonationID);
	}

	/**
	 * Appends "(disheader_id,fireeid,...,articulationparametercount) values ( ?,...? ) " to the
	 * prefix. The last column gets ")" instead of ",".
	 */
	private String makeSQLStr(String sql) {
		StringBuffer tmp = new StringBuffer(sql).append("(");
		for (int j = 1; j < detonation_cols.length; j++) {
			if (j < (detonation_cols.length - 1))
				tmp.append(new StringBuffer(detonation_cols[j].toLowerCase()).append(",").toString());
			else
				tmp.append(new StringBuffer(detonation_cols[j].toLowerCase()).append(")").toString());
		}
		//append question marks
		tmp.append(new StringBuffer(" values ( ").append(qMarks).append(" ) ").toString());
		return tmp.toString();
	}

	/**
	 * The loop bound comes from the stored count string, not from the PDU's own list. If the count
	 * is 2, parameters 0 and 1 are written.
	 */
	private void insertArticulationParameters (int detonationId) {
		int numArticulationParameters = Integer.parseInt(
					(String)ht.get("articulationparametercount"));
		for (int i = 0; i < numArticulationParameters; i++) {
			ArticulationParameter aParam = dPdu.getArticulationParameterAt(i);
			insertArticulationParameter(aParam, detonationId);
		}
	}

	/**
	 * Builds a separate map and statement for each parameter, tied to the detonation row through
	 * pdu_id.
	 */
	private void insertArticulationParameter(ArticulationParameter aParam, int pduID) {
		Hashtable h = new Hashtable();
		String sql = new StringBuffer("insert into ").append(articulation_tablename).append
				("( pdu_id, ptdesignator, changeindicator, ")
					.append("parametertype, articulationattachmentid,parametervalue)")
					.append("values (?,?,?,?,?,?)").toString();
		h.put("pdu_id", new Integer(pduID).toString());
		h.put("ptdesignator", aParam.getParameterTypeDesignator().toString());
		h.put("changeindicator", aParam.getChangeIndicator().toString());
		h.put("parametertype", aParam.getParameterType().toString());
		h.put("articulationattachmentid", aParam.getArticulationAttachmentID().toString());
		h.put("parametervalue", new Long(aParam.getParameterValue()).toString());
		db.insert(h, articulation_tablename, sql, 1);
		h = null;
	}

	private void msg(String m) {
		System.out.println(m);
	}

	/**
	 * Returns null after a failed read, or an unset PDU when no detonation record was found.
	 */
	public DetonationPdu getPDU() {
		return dPdu;
	}

}
