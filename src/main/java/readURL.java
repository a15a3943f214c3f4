/*
 * Copies a text resource at a URL line by line to an output stream, adding "<br>" after each line
 * so that the lines break when shown as HTML. The URL comes from the constructor, and main runs
 * the copy for its first argument with standard output as the target. A bad URL, a failure to open
 * it or a read error each print a message and a stack trace and end the copy, so only the lines
 * read before the error are written.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServlet;

 /**
 * show file
 *
 */

public class readURL extends HttpServlet {
Enumeration params;
ServletConfig myCnf;
String moduleUrl;

	public readURL( String m)
    	{
		moduleUrl = new String(m);
     	}
	 
    public void readFileFromURL( OutputStream out)
    {
	// The writer wraps the caller's stream and is never closed, so the caller keeps ownership of
	// out.
	PrintWriter outs = new PrintWriter( out );
	System.out.println( " I am in parse() of " + moduleUrl);
        if( moduleUrl != null)
        {
          URL ru = null;
          DataInputStream urlStream = null;
	  System.out.println( " I am in parse() of " + moduleUrl);
          try
          {
            ru = new URL( moduleUrl);
          }
          catch( MalformedURLException errMsg)
          {
            System.out.println( " Can't create URL from the given path ");
            errMsg.printStackTrace();
            return;
          }
          System.out.println( " I got the address () ");
          try
          {
            if( ru != null)
            {
              urlStream = new DataInputStream( ru.openStream());
              System.out.println( " I opened the file () ");
             }
             else
             {
                System.out.println( " I opened the file () ");
              }
           }
           catch( IOException openUrl)
           {
             System.out.println( " Can't open given file ");
             openUrl.printStackTrace();
             return;
           }
           if( urlStream != null)
           try
           {
             System.out.println( " File is not empty ");
             String line = null;
             // readLine strips the line terminator, so "<br>" takes its place; a null result marks
             // the end of the stream.
             while(( line = urlStream.readLine()) != null )
              {
                 outs.println( line + "<br>");
              }
              // Needed because the writer is not closed and would otherwise keep buffered lines
              // from reaching out.
              outs.flush();
              urlStream.close();
          }
          catch( IOException urlError)
          {
            System.out.println( " Read error");
            urlError.printStackTrace();
                  return;
          }
       }
     }

/**
 * Prints the file at the URL given as the first argument.
 */
    public static void main( String args[])
    {
       // Echoes the argument count and each indexed argument before the copy starts.
       System.out.println( args.length);
       for (int i = 0; i < args.length; i++ )
       {
          System.out.println( i + " " + args[i]);
       }
       if( args.length > 0)
       {

         // Only the first argument is used as the URL; with no arguments nothing is read.
         readURL rr = new readURL( args[0]);
 	 rr.readFileFromURL(System.out);
       }
    }
}
