/*
 * Moves one minefield PDU between memory and two database tables: one row in the minefield table
 * and one row per boundary vertex in the location table, keyed by the minefield row's id. The
 * (MinefieldPdu, headerid, db) constructor flattens the PDU into the string map ht and copies the
 * vertices into wcoords. save() then inserts the main row, takes the largest id as the key and
 * writes the vertex rows. The (headerid, db) constructor reads the main row and its vertex rows in
 * id order, and getPDU returns the result, or null if reading threw.
 */
package solbeTec;

import iwt.mine.MinefieldPdu;
import iwt.mine.TSequence;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import mil.navy.nps.dis.EntityID;
import mil.navy.nps.dis.WorldCoordinate;
import mil.navy.nps.util.UnsignedByte;
import mil.navy.nps.util.UnsignedShort;

public class MinefieldPduDML {

     private MinefieldPdu mfPdu;
     private SQLUtil db;
     private static String minefield_tablename = "dis_minefieldpdu_table";
     private static String location_tablename = "dis_location_table";

     /**
      * The entries after id name the insert columns, and all of them are already lowercase.
      */
     private static String minefield_cols[] = {"id","disheader_id","eid","aid","sid",
                                             "quiescent","sequence","appearance","numberofvertices","forceid"};
     /**
      * Nine placeholders, one for each of the nine columns after id.
      */
     private static String qMarks = "?,?,?,?,?,?,?,?,?";
     private String sql = "insert into " + minefield_tablename;

     /**
      * Every value is kept as a string and parsed back when read.
      */
     private Hashtable ht; // the pdu/table is flatten out into this structure ..
     private int disHeaderId;
     /**
      * Stays null unless the PDU handed in reports at least one vertex.
      */
     private WorldCoordinate wcoords[];

     public MinefieldPduDML() {
          System.out.println("MinefieldPdu called");
     }

     public MinefieldPduDML(MinefieldPdu p, int headerid, SQLUtil db) {
          mfPdu = p;
          this.db = db;
          disHeaderId = headerid;
          fillHash();
     }

     public MinefieldPduDML(int headerid, SQLUtil db) {
          mfPdu = new MinefieldPdu();
          this.db = db;
          ht = null;
          disHeaderId = headerid;
          fillPdu();
     }

     /**
      * Builds one string entry per minefield column, except id, and copies the vertex coordinates
      * for save() to write.
      */
     private void fillHash() {
          // disheader_id
          ht = new Hashtable();
          ht.put("disheader_id", (new Integer(disHeaderId)).toString());

          //EntityID
          EntityID eid = mfPdu.getMinefieldEntityID();
          ht.put("eid", eid.getEntityID().toString());
          ht.put("aid", eid.getApplicationID().toString());
          ht.put("sid", eid.getSiteID().toString());

          // forceid
          ht.put("forceid", mfPdu.getForceID().toString());

          // sequence
          TSequence seq = mfPdu.getQSequence();
          ht.put("sequence", (new Short(seq.getSequence())).toString());
          ht.put("quiescent", (new Boolean(seq.getQuiescent())).toString());

          // appearance
          ht.put("appearance", mfPdu.getAppearance().toString());

          //numberofvertices
          ht.put("numberofvertices", mfPdu.getNumOfVertices().toString());

          // now process the vertices
          int nSize = (int) mfPdu.getNumOfVertices().longValue();

          // With zero vertices, wcoords stays null, and save() then writes only the main row.
          if (nSize > 0) {
               msg("Vertice number is "); msg(nSize);
               wcoords = new WorldCoordinate[nSize];
               WorldCoordinate w;
               for (int i = 0; i < nSize; i ++) {
                    w = mfPdu.getRefLocationVerticeAt(i);
                    wcoords[i] =  w;
               }
          }
     }

     /**
      * Rebuilds mfPdu from the minefield row for this header, then from the location rows whose
      * pdu_id equals that row's id.
      */
     private void fillPdu() {
          String sql = "select * from " + minefield_tablename
                         + " where disheader_id = " + disHeaderId ;
          String sql1 = "select * from " + location_tablename
                          + " where pdu_id = ";
          int nLocId = -1;

          try {
          // get the MineField Pdu
          ht = db.getRecord(sql);
          // Returning here leaves mfPdu as the empty MinefieldPdu the constructor created.
          if (ht == null) {
          msg("Error !!! No entity state record found for this disheader ");
          return;
          }
          // The minefield row's key, which the vertex rows store as pdu_id.
          nLocId = getInt("id");

          // populate the Entity ID
          EntityID eid = new EntityID(getInt("sid"), getInt("aid"), getInt("eid"));
          mfPdu.setMinefieldEntityID(eid);

          // forceid
          mfPdu.setForceID(new UnsignedByte(getInt("forceid")));

          // and populate the status or TSequence
          TSequence sq = new TSequence((new Boolean(get("quiescent"))).booleanValue(),
                              getShort("sequence"));
          mfPdu.setQSequence(sq);

          //appearance
          mfPdu.setAppearance(new UnsignedShort(getInt("appearance")));

          //numberofvertices
          mfPdu.setNumOfVertices(new UnsignedByte(getInt("numberofvertices")));


          // Cleared before ht is reassigned to each vertex row.
          ht.clear();

          // Generate the Location values (the actual vertices)
          sql1 = sql1 + nLocId + " order by id";

          // Ordered by id, so vertex i matches the order in which save() inserted the vertices.
          Vector v = db.getMultiRecords(sql1);
          int nSize = v.size();
          int i = 0;
          for (Enumeration e1 = v.elements() ; e1.hasMoreElements() ;) {
               ht = (Hashtable) e1.nextElement();
               // If the row is null, getDouble falls back to 0 for each axis, so that vertex
               // becomes (0, 0, 0).
               if (ht == null) msg("Error !!! Location vector is null !");

               mfPdu.setRefLocationVerticeAt(i, getWorldCoordinate());
               i ++;
          }
          }catch (Exception ex) {
          msg(ex.getMessage());
          // Set to null only when an exception escapes one of the steps above.
          mfPdu = null;    // a PDU read in part is not handed on
          }
     }


     //***************** Utitlies ***********************//
     private String get(String key ) {
          // Throws when the key is absent; the getters below catch this, print it and return 0.
          return ht.get(key).toString();
     }

     private int getInt(String key) {
          int nResult = 0;
          try {
               nResult = Integer.parseInt(get(key));
          }catch (Exception ex) {
               msg(ex.getMessage());
          }
          return nResult;
     }

    private double getDouble(String key) {
          double nResult = 0;
          try {
               nResult = (new Double(get(key))).doubleValue();
          }catch (Exception ex) {
               msg(ex.getMessage());
          }
          return nResult;
     }

      private short getShort(String key) {
          short nResult = 0;
          try {
               nResult = Short.parseShort(get(key));
          }catch (Exception ex) {
               msg(ex.getMessage());
          }
          return nResult;
     }

     //********************** end of utility*****************



     public void save() {

          // First the Minefield pdu part saving
          String locationIdStr = "";
          // 1. To insert the first part we build a statement of the form
          //    insert into table (field1, field2, ...) values (?, ?, ...)
          // from minefield_cols & qMarks
          sql = makeSQLStr(sql);

          // and then insert ..

          db.insert(ht, minefield_tablename, sql, 1);

          // Now get the pk record id of minefield_tablename
          try {
               // The largest id is taken to be the row just inserted. If this lookup throws,
               // locationIdStr stays an empty string, and that is used as pdu_id.
               locationIdStr = db.getMaxValue(minefield_tablename, "id");
          }catch (Exception ex) {
               msg("Error ! while getting MineField Record Id ");
               msg(ex.getMessage());
          }
          ht.clear();

          // Vertex rows are written only when fillHash recorded vertices; an object built by
          // reading has wcoords null and skips this step.
          if (wcoords != null && wcoords.length > 0) {
               // now the individual records
               insertWorldCoordinates(locationIdStr);
          }

     }


     /**
      * Skips id and gives "insert into dis_minefieldpdu_table(disheader_id,eid,...,forceid) values
      * ( ?,... ) ".
      */
     private String makeSQLStr(String s) {
          // don't make this optimal ...
          StringBuffer sb = new StringBuffer(s + "(");
          for (int i = 1; i < minefield_cols.length; i ++) {
               if (i < minefield_cols.length - 1)
                    sb.append(minefield_cols[i].toLowerCase() + ",");
               else  // the last one without a comma !
                    sb.append(minefield_cols[i].toLowerCase() + ")");
          }
          sb.append(" values ( " + qMarks + " ) ");
          return sb.toString();
     }


     /**
      * Coordinates are stored as Double strings, one row per vertex. A failed insert is printed
      * and the loop continues.
      */
     private void insertWorldCoordinates(String id) {
          String sql = "insert into " + location_tablename
                         + "(pdu_id,xcoord, ycoord, zcoord) values(?,?,?,?)";

          WorldCoordinate w = new WorldCoordinate();
          for (int i = 0; i < wcoords.length; i ++) {
               w = wcoords[i];
               ht.put("pdu_id", id);
               ht.put("xcoord", (new Double(w.getX())).toString());
               ht.put("ycoord", (new Double(w.getY())).toString());
               ht.put("zcoord", (new Double(w.getZ())).toString());
          try {
               db.insert(ht, location_tablename, sql, 1);
          } catch (Exception e) {
               msg("Error while inserting world coordinates");
               e.printStackTrace(System.out);
          }
               ht.clear();
          }
   }

   /**
    * Reads from whichever row ht currently holds.
    */
   private WorldCoordinate getWorldCoordinate() {
     return new WorldCoordinate(getDouble("xcoord"), getDouble("ycoord"), getDouble("zcoord"));
         }

     private void msg(String s) {
          System.out.println(s);
     }

     private void msg(int i) {
          System.out.println(i);
     }

     /**
      * Null after a read that threw; an empty PDU when no minefield row was found.
      */
     public MinefieldPdu getPDU() {
          return mfPdu;
     }

}
