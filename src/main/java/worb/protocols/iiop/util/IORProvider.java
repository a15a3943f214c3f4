package worb.protocols.iiop.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

public class IORProvider{

  /** default name of the configuration file*/

  public static final String DEFAULT_FILE_NAME=new String( "naming.srv");
  String cFileName;

  /** new IORProvider() with a default configuration file as
     IORProvider.DEFAULT_FILE_NAME*/
  
  public IORProvider()
  {
    this( DEFAULT_FILE_NAME);
  }
  
  /** creates a new IORProvider with the given name as configuration file.*/
  
  public IORProvider( String fileName)
  {
    if( fileName != null)
      this.cFileName= fileName;
    else
      this.cFileName= DEFAULT_FILE_NAME;
  }

  public final String getConfigFileName()
  {
    return( this.cFileName);
  }
  
  public static final String getIOR( String iDL) throws FileNotFoundException
  {
    return( getIOR( DEFAULT_FILE_NAME, iDL));
  }

  /** static method, reads host/port pairs from the file f and asks each of
     them for an IOR which is generated for an object with the corresponding
     IDL, if such an IOR is found returns the IOR as a string. Otherwise null
     is returned*/
  
  public static final String getIOR( String f, String iDL) throws FileNotFoundException
  {
    if( !iDL.startsWith( "IDL:"))
      return( null);
    
    String s= null;
    String file= new String( DEFAULT_FILE_NAME);
    if( f != null)
      file= f;
    
    try{
      BufferedReader bfRdr= new BufferedReader( new FileReader( file));
      String line= bfRdr.readLine();
      
      
      while( (s==null) && (line!=null)){
	if( !line.startsWith( "#") && !line.startsWith( "%")
	    && !line.startsWith( "/") && !line.startsWith( "$")){
	  // It seems to be not commented out
	  
	  StringTokenizer strTkn= new StringTokenizer( line);
	  if( strTkn.countTokens() > 1){
	    // At least 2 tokens should be present
	    
	    String hostName= (String)strTkn.nextElement();
	    String portStr= (String)strTkn.nextElement();
	    
	    try{
	      s= askIOR( hostName, Integer.parseInt( portStr), iDL);
	    } catch( NumberFormatException e){
	    }
	  }
	}
	
	line= bfRdr.readLine();
      }
      bfRdr.close();
      
    } catch( FileNotFoundException e){
      throw e;
    } catch( IOException e){
    }
    
    return( s);
  }
  
  /** Sends a request to the naming servlet which is located at
     <tt>host:port</tt> with the question whether it knows a suitable
     reference for the given IDL. If so, the IOR is returned.
     Otherwise<code> null</code> is returned.
     
     @param host String indicating the hostname of the machine where
     the naming servlet is running
     
     @param port TCP Port where the naming servlet is listening for connections
     
     @param iDL The name of the IDL which describes the looked after
     object as a string (e.g. "IDL:demo/mundi:1.0")
     */

  public static final String askIOR( String host, int port, String iDL){
    String s= null;
    try{
      String qry= new String( "http://"+host+":"+port+
			      "/servlet/naming?");

      qry= qry+"cmd=getIOR";
      qry= qry+"&";
      qry= qry+"IDL="+iDL;

      System.out.println(" query :"+qry);

      URL u= new URL( qry);
      
      DataInputStream dis= new DataInputStream( u.openStream());
      s= dis.readLine();
      
      if( s != null)
	if( !s.startsWith( "IOR:"))
	  s= null;
      dis.close();

    } catch( MalformedURLException e){
      // s already set to null. so do nothing
    } catch( IOException e){
      // s is returned as it is
    }
    
    return( s);
  }

  /** retrieves the IOR which is stored in file <b>f</b>*/
  
  public static final String getIORFromFile( String f) throws FileNotFoundException,
    IOException
  {
    String s;
    
    BufferedReader br= new BufferedReader( new FileReader( f));
    s= br.readLine();
    br.close();
    if( s != null)
      if( s.startsWith( "IOR:"))
	return( s);
    
    return( null);
  }
}
