import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** associates a string (interface/type) with the corresponding
  * IOR -> Registry
  *
  * special: the fully qualified name of a naming service impl.
  *          is stored, lookup in the registry can be done to
  *          get its IOR
  *
  * exemplary IOR registry:
  *
  * IDL = Interface-description IOR = IOR
  * 
  * IDL = IDL:demo/mundi:1.0  IOR = IOR:2343424329943249234 
  * IDL = IDL:demo/mundi:2.0  IOR = IOR:fdjeff34353asw??????
  * IDL = IDL:demo/printer:1.0 IOR = IOR:wwweree54654646f????
  * ...
  */

public class Naming extends GenericServlet
{

  /** name of the file where the Naming Information is stored */
  String NamingFile=null;
  /** interfaces and their respective IORs in a hash table */
  Hashtable interfaces=null;
  
  public void doGet(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException
  {
      res.setContentType("text/html");
      ServletOutputStream out = res.getOutputStream();
      out.println("<html>");
      out.println("<head><title>Hello World</title></head>");
      out.println("<body>");
      out.println("<h1>Hello World</h1>");
      out.println("</body></html>");
  }
  
  public String getServletInfo()
    {
      return "Naming servlet";
    }

  public void init( ServletConfig config) throws ServletException 
    {
      NamingFile=config.getInitParameter( "NAMESERVICE");
      if ( NamingFile!=null )	
	{   
	  loadInterfaces();
	  listInterfaces( new PrintWriter(System.out) );
	}
    }

  /** print the list to the PrintWriter */
  
  void listInterfaces( PrintWriter pw)
    {
      Enumeration keys=interfaces.keys();
      while ( keys.hasMoreElements() ) {
	String st=(String) keys.nextElement();
	if ( st!=null ) {
	  String ior=(String) interfaces.get(st);
	  if ( ior!=null ){
	    pw.println("IDL:"+st+" IOR:"+ior);	   
	  }
	}
      }
    }

  /** loads the file into hastable, I assume that the file is accessble 
   ******************************************************************/
  void loadInterfaces()
    {
	 
      File nsList=new File( NamingFile);
      interfaces=new Hashtable();
      
      if ( (nsList.exists()) &&
	   (nsList.canRead()) )
	{
	  try
	    {
	      BufferedReader br=
		new BufferedReader( new FileReader( nsList));
	      
	      String line;
	      while ( (line=br.readLine())!=null )
		{	      
		  line=line.trim();
		  if ( line!=null )
		    if (line.length()>0 ) {
		      if ( !line.startsWith("#") )
			parseline(line);	   
		    }
		  
		  
		}	      
	      br.close();       
	    } catch( FileNotFoundException fnfe)
	      {	System.out.println(fnfe);
	    } catch( IOException ioe)
	      {	System.out.println(ioe);
	    }
	}     
    }

  /** parse the line to the called method (name and IOR) 
   ******************************************************/
  void parseline( String line)
    {
      line=line.trim();
      line=line.replace('=',' ');
      StringTokenizer nst=new StringTokenizer(line);
      
      int len=nst.countTokens();
      String s[]=new String[len];
      for (int i=0;i<len;i++)
	s[i]=nst.nextToken();
      
      if ( len > 3 ) {
	if (     (s[0].equals("IDL")) 
		 && (s[2].equals("IOR")) 
		 && (s[1]!=null)
		 && (s[3]!=null)
		 )      	// if rep.id
	  {
	    if (interfaces.contains(s[1])) 	// Exceptional
	      interfaces.remove(s[1]);
	    interfaces.put( s[1], s[3]);	    
	  }	  
	}          
      
    }

  /** this service gets the command from the "cmd" parameter
      of the request: getIOR or list     */

  public synchronized void service( ServletRequest req, ServletResponse res)
    throws ServletException, IOException
    {
      String cmd=req.getParameter( "cmd");

      if ( NamingFile!=null )
	loadInterfaces();  // always new load

      if ( (cmd!=null)&&(cmd.equals("getIOR"))&&(interfaces!=null) )
	service_getIOR( req, res);
      else if ( (cmd!=null)&&(cmd.equals("list"))&&(interfaces!=null) )
	service_list( req, res);
      else service_unknown( res, cmd);

    }

  /** prints the IOR registered for the IDL parameter of the request */

  void service_getIOR( ServletRequest req, ServletResponse res)
    {
      res.setContentType("text/html");	
      try {
	ServletOutputStream out = res.getOutputStream();

	PrintStream ps=new PrintStream(out); 
                                                                                    
	// We have to find the IDL: and sent the IOR: of it.

	String idl=req.getParameter("IDL");
	
	if ( idl!=null ) {
	  String ior=(String) interfaces.get( idl);
	  if ( ior!=null )
	    ps.println( ior); // print the IOR information
	}

	ps.flush();    	
                                                                                    
      } catch (IOException e) {
	e.printStackTrace();
      }

    }

  /** lists the IDLs and IORs of the registered services */

  void service_list( ServletRequest req, ServletResponse res)
    {
      res.setContentType("text/html");
                                                                                    
      try {
	ServletOutputStream out = res.getOutputStream();

	PrintWriter pw=new PrintWriter(out);

	listInterfaces( pw);
	pw.flush();
                                                                                    
      } catch (IOException e) {
	e.printStackTrace();
      }

    }

  void service_unknown( ServletResponse res, String cmd)
    {
      res.setContentType("text/html");    
      try {
	ServletOutputStream out = res.getOutputStream();
	PrintStream ps=new PrintStream( out);
	// the command comes from the request, so escape it for the HTML output
	String shown=String.valueOf(cmd).replace("&","&amp;").replace("<","&lt;")
	  .replace(">","&gt;").replace("\"","&quot;");
	ps.println("Unknown command: "+shown);
	ps.flush();
                                                                                    
      } catch (IOException e){System.out.println(e);}

    }

}
