package solbeTec;

import java.io.IOException;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TestHttpServlet extends HttpServlet
{
  public static final boolean DEBUG = true;

	public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException
	{
	  msg("Inside GET method ");
	  ServletOutputStream os = res.getOutputStream();
	  for(int l = 0; l < 1000; l++)
	  {
	  	os.println("hello world ! ");
	  }
	  // Only logs the largest int value; nothing from this line reaches the client.
	  msg("Max val of integer ======%%%%%%%%%%%%" + Integer.toString(Integer.MAX_VALUE));
	  os.println("Received all the input");
	  os.close();
	}

  private void msg(String s)
  {
	System.out.println(s);
  }
}
