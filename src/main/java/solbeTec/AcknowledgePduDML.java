/*
 * Maps an acknowledge PDU to and from a row of dis_acknowledgepdu_table that is tied to a DIS
 * header row by its id. The three-argument constructor copies the PDU into a Hashtable keyed by
 * column name, and save() inserts it with a statement built from the column list. The two-argument
 * constructor selects the row for a header id and copies its values into a new PDU, which getPDU()
 * returns.
 */
package solbeTec;

import java.util.Hashtable;

import mil.navy.nps.dis.AcknowledgePdu;

/* ---------------------------------------------------------------------------- */
public class AcknowledgePduDML {
    private AcknowledgePdu aPdu;
    private SQLUtil db;

    // database table related information
    private static String
	acknowledge_tablename = "dis_acknowledgepdu_table";
    /**
     * Order sets the insert's column list; the first entry, id, is skipped there and left to the
     * database.
     */
    private static String[] acknowledge_cols = {
	"id",
	"disheader_id",
	"requestid",
	"responseflag",
	"acknowledgeflag"
	};
    /**
     * One placeholder for each inserted column, that is, every column but id.
     */
    private static String qMarks = "?,?,?,?";
    private String sql = new StringBuffer("insert into ")
	.append(acknowledge_tablename).toString();
    private Hashtable ht;
    /**
     * Fills disheader_id on insert and selects the row on read.
     */
    private int disHeaderId;

    /* ------------------------------------------------------------------------ */
    public AcknowledgePduDML(){
	System.out.println("AcknowledgePdu called");
    }

    /* ----------------------------------------------------------------------- */
    public AcknowledgePduDML(AcknowledgePdu pdu, int hid, SQLUtil dbs) {
	this.aPdu =pdu;
	this.db = dbs;
	this.disHeaderId = hid;

	fillHash();
    }
	
    /* ----------------------------------------------------------------------- */
    public AcknowledgePduDML ( int hid, SQLUtil dbs) {
	this.aPdu =new AcknowledgePdu();
	this.db = dbs;
	this.ht =null;
	this.disHeaderId =hid;

	fillPdu();
    }

    /* ----------------------------------------------------------------------- */
    private void fillHash() {
	// Keys are the column names other than id, and every value is stored as a string.
	ht = new Hashtable();
	ht.put("disheader_id", new Integer(disHeaderId).toString());
	ht.put("requestid", aPdu.getRequestID().toString());
	ht.put("responseflag", aPdu.getResponseFlag().toString());
	ht.put("acknowledgeflag", aPdu.getAcknowledgeFlag().toString());

    }

    /* ----------------------------------------------------------------------- */
    private void fillPdu() {
	String query =
	    new StringBuffer("select * from ")
	    .append(acknowledge_tablename)
	    .append(" where disheader_id = ")
	    .append(disHeaderId).toString();

	int id =-1;

	try {
	    // If no record matches, the PDU keeps its defaults and getPDU() still returns it rather
	    // than null.
	    ht = db.getRecord(query);
	    if (ht == null ) {
		msg("Error !!! No acknowledge record found for this disheader ");
		return;
	    }
	    // getInt catches its own errors, so a missing or non-numeric column reads as 0 instead of
	    // reaching the catch below.
	    id = getInt("id");
	    aPdu.setRequestID(getInt("requestid"));
	    aPdu.setAcknowledgeFlag(getInt("acknowledgeflag"));
	    aPdu.setResponseFlag(getInt("responseflag"));
	    ht.clear();
	} catch (Exception e) {
	    msg(e.getMessage());
	    aPdu = null;    // a PDU read in part is not handed on
	}
    }

    /**-----------------------------------------------------------------------*/
    private String get (String s) {
	return ht.get(s).toString();
    }

    /**-----------------------------------------------------------------------*/
    private int getInt (String s) {
	int r=0;

	try {
	    // A stored "12" gives 12; "abc" or a missing key logs the message and gives 0.
	    r = Integer.parseInt(get(s));
	} catch (Exception e) {
	    msg(e.getMessage());
	}

	return r;
    }

    // save data base
    public void save() {
	sql = makeSQLStr(sql);
	db.insert(ht, acknowledge_tablename, sql, 1);
    }

    /* ----------------------------------------------------------------------- */
    private String makeSQLStr(String fnt) {
	// With the head held in sql this yields insert into
	// dis_acknowledgepdu_table(disheader_id,requestid,responseflag,acknowledgeflag) values (
	// ?,?,?,? ) , with the last column closing the list.
	StringBuffer sSql = new StringBuffer(fnt + "(");
	for ( int i = 1; i < acknowledge_cols.length; i++ ) {
	    if ( i < acknowledge_cols.length -1 )
		sSql.append(new StringBuffer(acknowledge_cols[i].toLowerCase())
			    .append(",").toString());
	    else
		sSql.append(new StringBuffer(acknowledge_cols[i].toLowerCase())
			    .append(")").toString());
	}
	sSql.append(new StringBuffer(" values ( ")
		    .append(qMarks).append(" ) ").toString());
	return sSql.toString();
    }

    /**-----------------------------------------------------------------------*/
    private void msg (String s) {
	System.out.println(s);
    }

    /**-----------------------------------------------------------------------*/
    public AcknowledgePdu getPDU() {
	return aPdu;
    }

}
