/*
 * Moves rows between database tables and hashtables of strings over one JDBC connection. The
 * connection is a static field, so every instance shares it, and each constructor overwrites it.
 * insert and the two read methods open that connection through connect when it is null. insert
 * reads the table's column types from a metadata query, then setPreparedStatementValue converts
 * each string to the matching parameter type. getRecord and getMultiRecords go the other way:
 * getValue turns each column into a string keyed by its lowercased name. Errors are printed to
 * standard output rather than thrown.
 */
package solbeTec;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

/*
*Description: This class is a utility class which defines all the operations required by the database
* which contains the different pdu's.
*/

public class  SQLUtil 
{
  /**
   * Static, so a connection set or cleared through one instance is seen by all instances.
   */
  private static Connection con;
  
  /**
   * Clears the shared connection, so the next data call connects through the ODBC data source
   * named in connect.
   */
  public SQLUtil()
  {
    con = null;
  }
  
 public SQLUtil(Connection cn)
 {
   //Use the given connection to the database
   con = cn;
 }

 //The primary key column (pkey) is skipped; its value is not taken from the hashtable
 //The insert method returns 1 on success, else -1 if failure
 public synchronized int insert(Hashtable ht, String table,  String insertSQLStatement, int pkey )
   {
    // Expects ht keys to be lowercased column names with String values; a missing key or blank
    // value binds SQL NULL. The statement's placeholders must follow the table's column order
    // minus the key column, because parameter indices come from column positions. A pkey of 0
    // skips no column.
    PreparedStatement pstmt;
    // This query is run only for its column metadata; its rows are never read.
    String tableTreatment = "select * from " + table;
    String strVal = "";
	try 
	{
       // If connect fails, con stays null, so prepareStatement throws and the method returns -1
       // below.
       if(isOpen() == false)
	   {
		 connect();
	   }
       pstmt = con.prepareStatement(insertSQLStatement);
     //This select * from table_name is being used to get a result set from which we can get the different types of each column
       Statement stmt = con.createStatement();
       stmt.execute(tableTreatment );
       ResultSet rs = stmt.getResultSet();   
       //get the column metadata
       ResultSetMetaData rsm = rs.getMetaData();
       int numCols  = rsm.getColumnCount();
       //Set the value of each non-key column from the hashtable
       for(int j = 1; j<=numCols; j++)
     	{
         if(j != pkey)
         {
		  String colname = rsm.getColumnName(j);
		  colname = colname.toLowerCase();
		  // A value that is not a String throws ClassCastException here, which is caught below and
		  // returns -1.
		  strVal = (String)ht.get(colname); 
		  // Blank strings are passed on as null, so even text columns store SQL NULL for them.
		  if(isNull(strVal) == true)
		  {
		 	pstmt = setPreparedStatementValue(j, null, rsm.getColumnType(j), pkey, pstmt);
		  }
		  else
		  {
		    pstmt = setPreparedStatementValue(j, strVal, rsm.getColumnType(j), pkey, pstmt);
		  }
         }   
        }
	   // Only the metadata statement is closed here; pstmt stays open for the execute step.
	   rs.close();
	   stmt.close();
      }
	 catch(SQLException se)
	 {
	   // Binding failures, including number parse errors, return -1 before anything is executed.
	   msg( "Error after setting the prepared statement code=" + se.getErrorCode() );
           msg( "### " + ht.toString() + "## = " + se.getSQLState() );
           System.out.println(se.getMessage() + " @@@@error stack");
           se.printStackTrace(System.out);
		   return -1;
	 }
     catch(Exception ex)
	 {
	   msg("Error after setting the prepared statement code=");
           msg( "### " + ht.toString() + "## = " );
           System.out.println(ex.getMessage() + " @@@@error stack");
           ex.printStackTrace(System.out);
  		   return -1;
	 }
     //Now we have set all the prepared statement and we need to perform the query
     try 
     {
        // The row count from executeUpdate is not checked; any completed update returns 1.
        pstmt.executeUpdate();
	    pstmt.close();
	    pstmt = null;
		return 1;
      }
      catch(SQLException se)
      {
       //sometimes we get some errors.we print out the error code
          msg("Error while executing the prepared statement code=" + se.getErrorCode() );
          msg( "### " + ht.toString() + "## = " + se.getSQLState() );
          System.out.println(se.getMessage() + " @@@@error stack");
          se.printStackTrace(System.out);
 		   return -1;
	  }
	  catch(Exception e)
	  {
		msg("Error while executing the prepared statement code=");
        msg( "### " + ht.toString() + "## = " );
        System.out.println(e.getMessage() + " @@@@error stack");
        e.printStackTrace(System.out);
   		return -1;
	  }
    }
    
  //This method fills the PreparedStatement with each of the column's value that is present in the hashtable
  private synchronized PreparedStatement setPreparedStatementValue(int jj, String strVal, int ct, int pkey, PreparedStatement pstmt) throws SQLException
  {    
  	// Maps table column jj to a placeholder index. With pkey 1 and jj 3, j becomes 2, because the
  	// key column has no placeholder; columns before the key keep their index.
  	int j = jj;
	if((pkey != 0) && (pkey < jj))
	{	
	  j =	j-1;      	//The statement has no parameter for the primary key, so later indices shift by one
	}
	// Each case parses strVal with the wrapper type for the column's JDBC type. A malformed number
	// throws NumberFormatException, which insert reports as -1.
	switch(ct)
	{
       case Types.BIGINT:
		                 if(isNull(strVal) == true)
			             {
						pstmt.setNull(j, Types.BIGINT);
			             }
					else
					{
						long lg = (new Long(strVal)).longValue();
						pstmt.setLong(j, lg);
					}
						break;
                     
         case Types.BINARY:
         case Types.VARBINARY:
         case Types.LONGVARBINARY:
                              // Binary columns take the string's bytes in the platform default
                              // charset.
                              if(isNull(strVal) == true)
                                pstmt.setNull(j, ct);
                              else
                                pstmt.setBytes(j, strVal.getBytes());
                              break;	

         case Types.BIT:
         case Types.BOOLEAN:
                              if(isNull(strVal) == true)
                                pstmt.setNull(j, ct);
                              else
                                pstmt.setBoolean(j, (new Boolean(strVal.trim())).booleanValue());
                              break;

         case Types.CHAR:
                          if(strVal == null)
						  {
							  pstmt.setNull(j, Types.VARCHAR);
		 			          }
						  else
						  {
							  pstmt.setString(j, strVal);
						  }
		                  break;
                         
         case Types.DATE: 
                           if(isNull(strVal) == true)
                             pstmt.setNull(j, Types.DATE);
                           else
                             pstmt.setDate(j, java.sql.Date.valueOf(strVal.trim()));
		                 break;

         case Types.DECIMAL:
         case Types.NUMERIC:
		                  BigDecimal bd;
		                  if(isNull(strVal) == true)
				          {
					   // NULL for both DECIMAL and NUMERIC columns is sent as NUMERIC.
					   pstmt.setNull(j, Types.NUMERIC);
				          }
			              else
			              {
				  	         bd = (new BigDecimal(strVal));
				   			 pstmt.setBigDecimal(j, bd);
			 		      }
		                  break;

         case Types.INTEGER:
         case Types.SMALLINT:
                               int i;
							   if(isNull(strVal) == true)
			                   {
 							        // SMALLINT shares the int path, including its NULL type of
 							        // INTEGER.
 							        pstmt.setNull(j, Types.INTEGER);
  	   		                   }
			                   else
			                   {
				  		             i = (new Integer(strVal)).intValue();
			  	                     pstmt.setInt(j, i);
			                   }
		                       break;
	     
      case Types.OTHER:
                        if(isNull(strVal) == true)
                          pstmt.setNull(j, Types.OTHER);
                        else
                          pstmt.setObject(j, strVal);
                        break;
	
      case Types.REAL:
                        if(isNull(strVal) == true)
                          pstmt.setNull(j, Types.REAL);
                        else
                          pstmt.setFloat(j, (new Float(strVal)).floatValue());
                        break;

      case Types.FLOAT:
      case Types.DOUBLE:
                        if(isNull(strVal) == true)
                          pstmt.setNull(j, ct);
                        else
                          pstmt.setDouble(j, (new Double(strVal)).doubleValue());
                        break;

      case Types.TIME: 
                        if(isNull(strVal) == true)
                          pstmt.setNull(j, Types.TIME);
                        else
                          pstmt.setTime(j, Time.valueOf(strVal.trim()));
		              break;

      case Types.TIMESTAMP:     
                        if(isNull(strVal) == true)
                          pstmt.setNull(j, Types.TIMESTAMP);
                        else
                          pstmt.setTimestamp(j, java.sql.Timestamp.valueOf(strVal.trim()));
		                     break;

      case Types.TINYINT:
                        if(isNull(strVal) == true)
                          pstmt.setNull(j, Types.TINYINT);
                        else
                          pstmt.setByte(j, (new Byte(strVal.trim())).byteValue());
                        break;

      case Types.VARCHAR:
      case Types.LONGVARCHAR:
                          if(strVal == null)
			              {
				                pstmt.setNull(j, Types.VARCHAR);  	  
			              }
			              else
						  {	
			                      pstmt.setString(j, strVal); 
			              }
  			              break;
      }  //end switch
	  return pstmt;
   }
   
    /**
     * True for null, empty or whitespace-only text, such as "  ".
     */
    private boolean isNull(String s)
	{
	  if(s == null || s.trim().equalsIgnoreCase(""))
	  {
	    return true;
       }
      else 
	   {
		    return false;
       }
    }

  // Returns the largest value of the given column in the table
  public synchronized String getMaxValue(String tablename, String column)
  {
      // getRecord keys the single result column by its lowercased name, so the hashtable's only
      // element is the maximum as a string. An empty table's MAX is SQL NULL, which comes back as
      // "" for text columns and "0" for integer columns.
      String retrieveSQL = "select MAX(" + column +") from " + tablename;
      Hashtable h = getRecord(retrieveSQL);
      String s = (String)(h.elements()).nextElement();
      return s;
  }

  /**
   * Returns one row as column-name-to-string pairs. With several rows, each row overwrites the
   * same keys, so the last row's values remain. No rows, or any error, gives an empty hashtable
   * rather than null.
   */
  public Hashtable getRecord(String retrieveSQL)
  {
	Hashtable ht = new Hashtable();
    try
    {
      if(isOpen() == false)
	  {
		connect();
	  }
      Statement stmt = con.createStatement();
      stmt.execute(retrieveSQL);
      ResultSet rs = stmt.getResultSet();
      ResultSetMetaData rsm = rs.getMetaData();
      int numCols  = rsm.getColumnCount();
      while(rs.next())
      {
        for(int j = 1; j<=numCols; j++)
        {
          String value = getValue(rs, rsm.getColumnType(j), j);
          ht.put(rsm.getColumnName(j).toLowerCase(), value);
        }
      }
	  rs.close();
      stmt.close();
    } 
	catch(Exception e)
    {
        System.out.println("Cannot execute SQL "  + e.getMessage());
    }
    return ht;
  }

  /**
   * Uses the same conversion as getRecord, but each row gets its own hashtable, added in result
   * order. On an error, the rows read so far are returned.
   */
  public Vector getMultiRecords(String retrieveSQL)
  {
	Vector v = new Vector();
	try
    {
      if(isOpen() == false)
	  {
		connect();
	  }
      Statement stmt = con.createStatement();
      stmt.execute(retrieveSQL);
      ResultSet rs = stmt.getResultSet();
      ResultSetMetaData rsm = rs.getMetaData();
      int numCols  = rsm.getColumnCount();
      while(rs.next())
      {
    	  Hashtable ht = new Hashtable();
    	  for(int j = 1; j<=numCols; j++)
    	  {
    		  String value = getValue(rs, rsm.getColumnType(j), j);
    		  ht.put(rsm.getColumnName(j).toLowerCase(), value);
    	  }
    	  v.addElement(ht);
      }
	  rs.close();
      stmt.close();
    } 
	catch(Exception e)
    {
        System.out.println("Cannot execute SQL "  + e.getMessage());
    }
    return v;
  }

  //get fields based on the column type
  private String getValue(ResultSet rs, int ct, int j) throws SQLException
  {
	// Starts empty, so types with no case, such as OTHER, yield "".
	String serialized_value = "";
	if(rs == null)
	{
	  System.out.println("Empty Result Set");
	}
	switch(ct)
	{
	case Types.BIGINT:
                        // Numeric getters return 0 for SQL NULL, so a NULL number comes back as
                        // "0" rather than "".
                        long l = rs.getLong(j);
                        serialized_value = (new Long(l)).toString();
                     break;
         case Types.BINARY:
         case Types.VARBINARY:
         case Types.LONGVARBINARY:
                                // Bytes are decoded with the platform default charset, matching
                                // the binding in setPreparedStatementValue.
                                byte[] ba = rs.getBytes(j);
				if(ba != null)
				  serialized_value = new String(ba);
			      break;

         case Types.BIT:       
         case Types.BOOLEAN:
			              boolean bt = rs.getBoolean(j);
				      serialized_value = (new Boolean(bt)).toString();	 
                              break;

         case Types.CHAR:
         case Types.LONGVARCHAR:
                           serialized_value = rs.getString(j);
 			   break;
                         
         case Types.DATE: 
                            java.sql.Date date = rs.getDate(j);
			        if(date != null)
			          serialized_value = date.toString();
		            break;

         case Types.DECIMAL:
         case Types.NUMERIC: 
                            // Asks the driver for scale 10, so a stored 2.5 comes back as
                            // "2.5000000000".
                            BigDecimal bd = rs.getBigDecimal(j, 10);
			    if(bd != null)
			      serialized_value = bd.toString();
		            break;

         case Types.FLOAT:
         case Types.DOUBLE:
				      double d = rs.getDouble(j);
				      serialized_value = (new Double(d)).toString();
		            break;

         case Types.INTEGER: 
			  int i = rs.getInt(j);
			  serialized_value = (new Integer(i)).toString();
		            break;

      case Types.OTHER:
		        break;
	
      case Types.REAL:
			       float fv = rs.getFloat(j);
				   serialized_value = (new Float(fv)).toString(); 
		        break;

      case Types.SMALLINT:
                          short s = rs.getShort(j);
                          serialized_value = (new Short(s)).toString();
			break;

      case Types.TIME: 
                           Time t = rs.getTime(j);
			   if(t != null)
			     serialized_value = t.toString();
		        break;

      case Types.TIMESTAMP:
                               java.sql.Timestamp ts = rs.getTimestamp(j);
			      if(ts != null)
			        serialized_value = ts.toString();
		        break ;
      case Types.TINYINT:
			        byte b = rs.getByte(j);
			        serialized_value = (new Byte(b)).toString();
		        break;
      case Types.VARCHAR:
			   serialized_value = rs.getString(j);
			   break;
      }
	 // Text getters return null for SQL NULL; this turns that into "", so callers never receive
	 // null.
	 if(serialized_value == null)
	 {
	   serialized_value = "";
	 }
     return serialized_value;
    }
  
  /**
   * Opens a connection only when the shared one is null and otherwise reuses it. It loads the
   * JDBC-ODBC bridge driver and opens a named data source. On failure it prints the message and
   * leaves con null.
   */
  private void connect()
  {
	if ( con == null)
	{
		System.out.println("connect is called and con is null");
	    try
		{
 	         String driverName=new String("sun.jdbc.odbc.JdbcOdbcDriver");
    	     Class.forName(driverName);
    	     System.out.println("Loaded driver class " );
   	  	     String url=new String("jdbc:odbc:pdudsn");
   	  	     con = DriverManager.getConnection(url);
		     System.out.println("Connected to DB ");
	    }
	    catch(Exception e)
 	    {
		    System.out.println(e.getMessage());
		    return ;
	    }
   	}
	else
	{
		System.out.println("Using same connection");
	}	
  }
  
  private void disconnect()
  {
    if(con != null)
    {
	  try 
      {
	   	  // Clearing con after close lets the next data call reconnect; if close throws, con keeps
	   	  // the old object.
	   	  con.close();
		  con = null;
      }
      catch(SQLException se)
      {
    	  System.out.println("Error while closing connection"+se.getMessage());
      }
    }
  }

  /**
   * open and close just call connect and disconnect; because con is shared, close affects every
   * instance.
   */
  public void open()
  {
	connect();
  }

  public void close()
  {
	disconnect();
  }
  
  /**
   * Reports only whether a connection object is held, not whether it still works.
   */
  public boolean isOpen()
  {
	if(con == null)
	{
	  return false;
	}
	else
	{
	  return true;
    }
  }
  
  private void msg(String s)
  {
    System.out.println(s);
  }
}
