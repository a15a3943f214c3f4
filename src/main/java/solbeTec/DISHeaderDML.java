/*
 * Maps a DIS PDU header to and from a row of dis_header_table. Built from a PDU, it copies the
 * header fields into a Hashtable keyed by column name. save() inserts them and then reads back the
 * new row's id, which getId() hands to the PDU-specific tables as their disheader_id. Built from a
 * PDU and a record Hashtable, it copies the record's values into that PDU instead.
 */
package solbeTec;

import java.util.Hashtable;

import mil.navy.nps.dis.ProtocolDataUnit;

public class DISHeaderDML {
    // data required to build the DBMS
    private ProtocolDataUnit pdu;
    private SQLUtil db;

    // database table related information
    private static String
	tablename = "dis_header_table";
    /**
     * The leading id is skipped when the insert is built; the database supplies it.
     */
    private static String[] header_cols = {
				"id",
				"distimestamp",
				"pdutype",
				"protocolversion",
				"exerciseid",
				"protocolfamily"
				};
    private static String qMarks = "?,?,?,?,?";
    private String insertSql = new StringBuffer("insert into ")
	.append(tablename).toString();
    private Hashtable ht;
    /**
     * Stays -1 until save() or a record read sets it, so getId() returns -1 when neither
     * succeeded.
     */
    private int headerId =-1;

    /* ----------------------------------------------------------------------- */
    public DISHeaderDML (SQLUtil SQL) {
	// No PDU and no hash here, so getPDU() returns null for an object built this way.
	pdu =null;
	this.db =SQL;
    }

    /* ----------------------------------------------------------------------- */
    public DISHeaderDML (ProtocolDataUnit pdu, SQLUtil dbs) {
	this.pdu =pdu;
	this.db = dbs;

	fillHash();
    }

    /* ----------------------------------------------------------------------- */
    public DISHeaderDML (ProtocolDataUnit pdu, Hashtable ht, SQLUtil dbs) {
	this.pdu =pdu;
	this.db = dbs;
	this.ht =ht;

	fillPdu();
    }

    /* ----------------------------------------------------------------------- */
    private void fillHash() {
	ht = new Hashtable();
	ht.put("distimestamp", pdu.getTimestamp().toString());
	ht.put("pdutype", pdu.getPduType().toString());
	ht.put("protocolversion", pdu.getProtocolVersion().toString());
	ht.put("exerciseid", pdu.getExerciseID().toString());
	ht.put("protocolfamily", pdu.getProtocolFamily().toString());
    }

    /* ----------------------------------------------------------------------- */
    private void fillPdu() {
	try {
	    // The steps run in order and stop at the first missing or unparsable value. For example, a
	    // bad exercise id leaves pdutype, protocolfamily and the timestamp unset, while headerId
	    // has already been set.
	    headerId =Integer.parseInt(ht.get("id").toString());
	    pdu.setProtocolVersion(Integer.parseInt
				   (ht.get("protocolversion").toString()));
	    pdu.setExerciseID(Integer.parseInt(ht.get("exerciseid").toString()));
	    pdu.setPduType(Short.parseShort(ht.get("pdutype").toString()));
	    pdu.setProtocolFamily
		(Integer.parseInt(ht.get("protocolfamily").toString()));
	    pdu.setTimestamp(Long.parseLong(ht.get("distimestamp").toString()));
	} catch (Exception e) {
	    msg(e.getMessage());
	}
    }

    // save data base
    public void save() {
	insertSql = makeSQLStr(insertSql);
	try {
	    db.insert(ht, tablename, insertSql, 1);
	    // The new row's id is read back as the largest id in the table, so this must follow the
	    // insert; on failure headerId keeps its earlier value.
	    headerId =Integer.parseInt(db.getMaxValue(tablename,"id"));
	} catch (Exception e ) {
	    msg("Error ! while getting Entity State Record Id ");
	    msg(e.getMessage());
	}
    }

    /* ----------------------------------------------------------------------- */
    private String makeSQLStr(String fnt) {
	// With the head held in insertSql this yields insert into
	// dis_header_table(distimestamp,pdutype,protocolversion,exerciseid,protocolfamily) values (
	// ?,?,?,?,? ) , five columns for five placeholders.
	StringBuffer sSql = new StringBuffer(fnt + "(");
	for ( int i = 1; i < header_cols.length; i++ ) {
	    if ( i < header_cols.length -1 ) {
		sSql.append(new StringBuffer(header_cols[i].toLowerCase())
			    .append(",").toString());
	    }
	    else  {
		sSql.append(new StringBuffer(header_cols[i].toLowerCase())
			    .append(")").toString());
	    }
	}
	sSql.append(new StringBuffer(" values ( ")
		    .append(qMarks).append(" ) ").toString());
	return sSql.toString();
    }

    // read method
    public ProtocolDataUnit read(int id) {
	ProtocolDataUnit pdu =null;

	StringBuffer dtdheader =new StringBuffer();
	dtdheader.append("<?xml version=\"1.0\"?>\n")
	    .append("<!DOCTYPE DIS_F SYSTEM \"http://dtd-host.example:4004/DIS.dtd\">");

	return pdu;
    }

    public ProtocolDataUnit getPDU() {
	return pdu;
    }

    // after save method call this to get the header id
    public int getId() {
	return headerId;
    }

    /**-----------------------------------------------------------------------*/
    private void msg (String s) {
	System.out.println(s);
    }
}
