/*
 * Moves one mine PDU between memory and three database tables: one row in the mine table, one
 * location row per mine, and optional orientation rows, with each child row keyed by the mine
 * row's id. The (MinePdu, headerid, db) constructor flattens the PDU into the string map ht and
 * copies its per-mine arrays. After that, save() inserts the mine row, takes the largest id as the
 * new key and writes the child rows. The (headerid, db) constructor works the other way and reads
 * at once: it loads the mine row for the header, then its child rows in id order, and getPDU
 * returns the result. The map ht is reused by every step, and it is cleared between uses.
 */
package solbeTec;

import iwt.mine.MineDataFlag;
import iwt.mine.MinePdu;
import iwt.mine.TSequence;
import iwt.mine.VectorRecord;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import mil.navy.nps.dis.EntityID;
import mil.navy.nps.dis.EntityType;
import mil.navy.nps.dis.EulerAngle;
import mil.navy.nps.dis.WorldCoordinate;
import mil.navy.nps.util.UnsignedShort;

/*
   - Note 1 since the hashtable can have only one type of value - String or some obj
                  which has to be encoded a single string !
               2. The Id's of the mine & location table should match !!!
*/

public class MinePduDML {

     /**
      * Either the PDU handed in for saving or the one being rebuilt from the database, depending
      * on which constructor ran.
      */
     private MinePdu mPdu;
     private SQLUtil db;
     private static String mine_tablename = "dis_minepdu_table";
     private static String location_tablename = "dis_location_table";
     private static String orientation_tablename = "dis_orientation_table";

     /**
      * The mixed-case entries eID, aID and sID become eid, aid and sid in the insert statement,
      * because makeSQLStr lowercases every name; those are the same keys fillHash puts in ht.
      */
     private static String mine_cols[] = {
                                "id", "disheader_id", "eID", "aID", "sID", "sequence", "quiescent",
                                "etype_extra", "etype_country", "etype_kind", "etype_specific",
                                "etype_category", "etype_subcategory", "etype_domain",
                                "fuzetype", "numberofmine", "world_x", "world_y", "world_z",
                                "burialdepthflag", "temperatureflag", "orientationflag" };

     /**
      * There must be one placeholder for each column after id in mine_cols, which comes to 21.
      */
     private static String qMarks = "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";
     /**
      * Starts as only the insert prefix; save() rebuilds it in place by appending the column list
      * and placeholders.
      */
     private String sql = "insert into " + mine_tablename;

     /**
      * Every value is stored as a string, so numbers, booleans and coordinates are turned into
      * text on the way in and parsed back on the way out.
      */
     private Hashtable ht; // the pdu/table is flatten out into this structure ..
     private int disHeaderId;

     // values to make fill-up the optinal fileds
     private boolean bDepthFlag;
     /**
      * The per-mine arrays below are sized to the number of mines; the optional ones are allocated
      * only when their flag in the PDU's data flag is set.
      */
     private float bDepth[];
     private boolean temperatureFlag;
     private float temperatures[];
     private boolean orientationFlag;
     private EulerAngle orientations[];
     private VectorRecord positionVectors[];

     public MinePduDML() {
          System.out.println("MinePdu called");
     }

     public MinePduDML(MinePdu p, int headerid, SQLUtil db) {
          mPdu = p;
          this.db = db;
          disHeaderId = headerid;
          fillHash();
     }

     public MinePduDML(int headerid, SQLUtil db) {
          mPdu = new MinePdu();
          this.db = db;
          ht = null;
          disHeaderId = headerid;
          fillPdu();
     }

     /**
      * Builds one string entry per mine-table column, except id, and copies the location array and
      * any optional per-mine arrays for save() to write as child rows.
      */
     private void fillHash() {
          int i;
          // disheader_id
          ht = new Hashtable();
          ht.put("disheader_id", (new Integer(disHeaderId)).toString());

          //EntityID
          EntityID eid = mPdu.getMineEntityID();
          ht.put("eid", eid.getEntityID().toString());
          ht.put("aid", eid.getApplicationID().toString());
          ht.put("sid", eid.getSiteID().toString());

          // sequence
          TSequence seq = mPdu.getQSequence();
          ht.put("sequence", (new Short(seq.getSequence())).toString());
          ht.put("quiescent", (new Boolean(seq.getQuiescent())).toString());


          //entity type or munition
          EntityType etype = mPdu.getMunition();
          ht.put("etype_extra", etype.getExtra().toString());
          ht.put("etype_country", etype.getCountry().toString());
          ht.put("etype_kind", etype.getKind().toString());
          ht.put("etype_specific", etype.getSpecific().toString());
          ht.put("etype_category", etype.getCategory().toString());
          ht.put("etype_subcategory", etype.getSubCategory().toString());
          ht.put("etype_domain", etype.getDomain().toString());

          //fuzetype
          ht.put("fuzetype", mPdu.getFuzeType().toString());

          //numofmines
          ht.put("numberofmine", mPdu.getNumOfMines().toString());

          //reflocation
          WorldCoordinate wcoord = mPdu.getRefLocation();
          ht.put("world_x", (new Double(wcoord.getX())).toString());
          ht.put("world_y", (new Double(wcoord.getY())).toString());
          ht.put("world_z", (new Double(wcoord.getZ())).toString());

          // mineDataflag
          // < OPTIONAL > fields
          MineDataFlag mdflag = mPdu.getMineDataFlag();
          // The mine count sizes every per-mine array; for example, a count of 3 reads locations
          // 0, 1 and 2 from the PDU.
          int nSize = mPdu.getNumOfMines().intValue();
          System.out.println("Inside MinePduDML:Total # of Mines = "+nSize);


          // raw data array
          positionVectors = new VectorRecord[nSize];
          for (i = 0; i < nSize; i ++) {
               positionVectors[i] = mPdu.getLocationAt(i);
          }

          // burial depth
          bDepthFlag = mdflag.getBurialDepthFlag();
          ht.put("burialdepthflag", (new Boolean(bDepthFlag)).toString());
          // Burial depths are read only when the PDU says they are present; otherwise bDepth stays
          // null.
          if (bDepthFlag) {
               bDepth = new float[nSize];
               for (i = 0; i < nSize; i ++) {
                    bDepth[i] = mPdu.getBurialDepthAt(i);
               }
          }

          // temperature
          temperatureFlag = mdflag.getTemperature();
          ht.put("temperatureflag", (new Boolean(temperatureFlag)).toString());
          if (temperatureFlag) {
               temperatures = new float[nSize];
               for (i = 0; i < nSize; i ++) {
                    temperatures[i] = mPdu.getTemperatureAt(i);
               }
          }

          // orientation
          orientationFlag = mdflag.getOrientationFlag();
          ht.put("orientationflag", (new Boolean(orientationFlag)).toString());
          if (orientationFlag) {
               orientations = new EulerAngle[nSize];
               for (i = 0; i < nSize; i ++) {
                    orientations[i] = mPdu.getOrientationAt(i);
               }
          }
     }

     /**
      * Rebuilds mPdu from the mine row whose disheader_id equals the header id, then from the
      * location and orientation rows whose pdu_id equals that row's id. The header id is joined
      * directly into the query text.
      */
     private void fillPdu() {
          String sql = "select * from " + mine_tablename
                         + " where disheader_id = " + disHeaderId ;
          String sql1 = "select * from " + location_tablename
                          + " where pdu_id = ";
          String sql2 = "select * from " + orientation_tablename
                          + " where pdu_id = ";
          int nLocId = -1;

          try {
          // get the Mine Pdu
          ht = db.getRecord(sql);
          // Returning here leaves mPdu as the empty MinePdu the constructor created, not null.
          if (ht == null) {
          msg("Error !!! No mine pdu record found for this disheader ");
          return;
          }
          // The mine row's own key, which the location and orientation rows store as pdu_id.
          nLocId = getInt("id");

          // populate the Entity ID
          EntityID eid = new EntityID(getInt("sid"), getInt("aid"), getInt("eid"));
          mPdu.setMineEntityID(eid);

          // and populate the status or TSequence
          TSequence sq = new TSequence((new Boolean(get("quiescent"))).booleanValue(),
                              getShort("sequence"));
          mPdu.setQSequence(sq);

          // EntityType
          EntityType e = new EntityType();
          e.setExtra(getInt("etype_extra"));
          e.setCountry(getInt("etype_country"));
          e.setKind(getInt("etype_kind"));
          e.setCategory(getInt("etype_category"));
          e.setSubCategory(getInt("etype_subcategory"));
          e.setDomain(getInt("etype_domain"));
          e.setSpecific(getInt("etype_specific"));
          mPdu.setMunition(e);

          mPdu.setFuzeType(new UnsignedShort(getShort("fuzetype")));
          mPdu.setNumOfMines(new UnsignedShort(getShort("numberofmine")));

          // WorldCoordinate
          WorldCoordinate wc = new WorldCoordinate();
          wc.setX(getDouble("world_x"));
          wc.setY(getDouble("world_y"));
          wc.setZ(getDouble("world_z"));
          mPdu.setRefLocation(wc);

          //MineDataFlag
          MineDataFlag md = new MineDataFlag(
                        getBoolean("orientationflag"),
                        getBoolean("burialdepthflag"),
                        getBoolean("temperatureflag"),
                        0);
          mPdu.setMineDataFlag(md);
          // Only the orientation flag decides whether a second child table is read below.
          orientationFlag = md.getOrientationFlag();

          // Cleared before ht is reassigned to each child row in turn.
          ht.clear();

          // Generate the Location values
          sql1 = sql1 + nLocId + " order by id";

          // The rows come back ordered by id, so position i matches the order in which save()
          // inserted them.
          Vector v = db.getMultiRecords(sql1);
          int nSize = v.size();
          int i = 0;
          for (Enumeration e1 = v.elements() ; e1.hasMoreElements() ;) {
               ht = (Hashtable) e1.nextElement();
               // If the row is null, every getFloat call catches the resulting exception and
               // returns 0, so that mine's location becomes (0, 0, 0).
               if (ht == null) msg("Error !!! Location vector is null !");

               mPdu.setLocationAt(i, getLocationVector());
               i ++;
          }

          // fill the Orientation
          if (orientationFlag) {
               // Orientation rows use the same pdu_id key as the location rows.
               sql2 = sql2 + nLocId + " order by id";
               v = db.getMultiRecords(sql2);
               i = 0;
               for (Enumeration e2 = v.elements() ; e2.hasMoreElements() ;) {
                    ht = (Hashtable) e2.nextElement();
                    if (ht == null) msg("Error !!! Orientation vector is null !");
                    mPdu.setOrientationAt(i, getOrientation());
                    i ++;
               }

          }
          }catch (Exception ex) {
          msg(ex.getMessage());
          mPdu = null;    // a PDU read in part is not handed on
          }
     }

     //***************** Utitlies ***********************//
     private String get(String key ) {
          return ht.get(key).toString();
     }

     /**
      * This getter and the ones below print the error and fall back to 0 or false on a missing or
      * unparsable value; for example, "12.5" read through getInt gives 0.
      */
     private int getInt(String key) {
          int nResult = 0;
          try {
               nResult = Integer.parseInt(get(key));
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


     private double getDouble(String key) {
          double nResult = 0;
          try {
               nResult = (new Double(get(key))).doubleValue();
          }catch (Exception ex) {
               msg(ex.getMessage());
          }
          return nResult;
     }

     private boolean getBoolean(String key) {
          boolean nResult = false;
          try {
               nResult = (new Boolean(get(key))).booleanValue();
          }catch (Exception ex) {
               msg(ex.getMessage());
          }
          return nResult;
     }

     private float getFloat(String key) {
          float nResult = 0;
          try {
               nResult = (new Float(get(key))).floatValue();
          }catch (Exception ex) {
               msg(ex.getMessage());
          }
          return nResult;
     }
     //********************** end of utility*****************



     public void save() {

          // First the mine pdu part saving
          String locationIdStr = "";
          // 1. To insert the first part we build a statement of the form
          //    insert into table (field1, field2, ...) values (?, ?, ...)
          // from mine_cols & qMarks
          sql = makeSQLStr(sql);

          // and then insert ..

          db.insert(ht, mine_tablename, sql, 1);

          // Now get the pk record id of mine_table
          try {
               // The new row's key is taken to be the largest id in the table. If this lookup
               // throws, locationIdStr stays an empty string, and the child rows are inserted with
               // that as pdu_id.
               locationIdStr = db.getMaxValue(mine_tablename, "id");
          }catch (Exception ex) {
               msg("Error ! while getting Mine Pdu Record Id ");
               msg(ex.getMessage());
          }
          // Cleared so each child-row helper starts from an empty map. The helpers need the arrays
          // that fillHash filled, so save() works only on an object built from a PDU.
          ht.clear();

          // now the individual records
          insertPositionVectors(locationIdStr);
          // These flags hold whatever fillHash read from the PDU's mine data flag.
          if (orientationFlag) insertOrientationValues(locationIdStr);
          if (bDepthFlag) insertBurialDepthValues(locationIdStr);
          if (temperatureFlag) insertTemperatureValues(locationIdStr);
     }


     /**
      * Skips index 0, id, and lowercases the rest, producing "insert into
      * dis_minepdu_table(disheader_id,eid,...,orientationflag) values ( ?,... ) ".
      */
     private String makeSQLStr(String s) {
          // don't make this optimal ...
          StringBuffer sb = new StringBuffer(s + "(");
          for (int i = 1; i < mine_cols.length; i ++) {
               if (i < mine_cols.length - 1)
                    sb.append(mine_cols[i].toLowerCase() + ",");
               else  // the last one without a comma !
                    sb.append(mine_cols[i].toLowerCase() + ")");
          }
          sb.append(" values ( " + qMarks + " ) ");
          return sb.toString();
     }

     /**
      * Writes one location row per mine, in array order. A failed insert is printed and the loop
      * goes on to the next mine.
      */
     private void insertPositionVectors(String id) {
          String sql = "insert into " + location_tablename
                         + " (pdu_id, xcoord, ycoord, zcoord) values (?,?,?,?)";
          VectorRecord v = new VectorRecord();
          // Prints the label and the length on two separate lines.
          msg("pos vec length=");msg(positionVectors.length);   
          for (int i = 0 ; i < positionVectors.length; i ++) {
               v = positionVectors[i];
               ht.put("pdu_id", id);
               ht.put("xcoord", Float.toString(v.getX()));
               ht.put("ycoord", Float.toString(v.getY()));
               ht.put("zcoord", Float.toString(v.getZ()));
          try {
               db.insert(ht, location_tablename, sql, 1);
          } catch (Exception e) {
               e.printStackTrace(System.out);
          }
               ht.clear();
          }
     }

     /**
      * Writes one psi, phi, theta row per mine. There is no local catch here, unlike the location
      * rows.
      */
     private void insertOrientationValues(String id) {
          String sql = "insert into " + orientation_tablename
                         + " (pdu_id, psi, phi, theta) values (?,?,?,?)";
          EulerAngle e;

          for (int i = 0; i < orientations.length; i ++) {
               e = orientations[i];
               ht.put("pdu_id", id);
               ht.put("psi", Float.toString(e.getPsi()));
               ht.put("phi", Float.toString(e.getPhi()));
               ht.put("theta", Float.toString(e.getTheta()));
               db.insert(ht, orientation_tablename, sql, 1);
               ht.clear();
          }

     }

     private void insertBurialDepthValues(String id) {}
     private void insertTemperatureValues(String id) {}


     /**
      * Reads from whichever row ht currently holds; a missing coordinate becomes 0.
      */
     private VectorRecord getLocationVector() {
          return new VectorRecord(getFloat("xcoord"), getFloat("ycoord"), getFloat("zcoord"));
     }

     private EulerAngle getOrientation() {
          return new EulerAngle(getFloat("psi"), getFloat("phi"), getFloat("theta"));
     }

     private void msg(String s) {
          System.out.println(s);
     }

     private void msg(int i) {
          System.out.println(i);
     }

     /**
      * Returns null after a read that threw, and an empty PDU when no mine row was found.
      */
     public MinePdu getPDU() {
          return mPdu;
     }

}
