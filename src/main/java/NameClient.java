/*
 * Builds a sample name tree in a CORBA naming service: it finds the service's IOR through naming
 * servlets, connects with the worb ORB, then binds fifteen "plans" names at the root, a "Personal"
 * context holding "schedule", "calender" and a nested "tim1" context with five "evren" names, all
 * pointing at one freshly created context.
 */
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

import worb.protocols.iiop.util.IORProvider;

public class NameClient{

  public static void main( String[] args)
  {
    try{
      ORB orb;
      
      // Reads host/port lines from kernels.srv and asks each naming servlet in turn; a missing
      // file throws FileNotFoundException into the catch below.
      String ior= IORProvider.getIOR( "kernels.srv",
                                      "IDL:omg.org/CosNaming/NamingContext:1.0");

      if( ior == null)
        return;
      if( !ior.startsWith( "IOR:"))
        return;
      
      Properties props= new Properties();
      // These properties make ORB.init below create worb's ORBImpl.
      props.put( "org.omg.CORBA.ORBClass", "worb.protocols.iiop.ORBImpl");
      props.put( "org.omg.CORBA.ORBSingletonClass",
		 "worb.protocols.iiop.ORBImpl");

      System.out.println( " I read IOR --> "+ior);

      orb= ORB.init( args, props);
      System.out.println( " IOR --> "+ior);
      org.omg.CORBA.Object objRef=
	orb.string_to_object( ior);
	
      if ( objRef==null)
	System.out.println( " objRef is NULL! ");

      NamingContext ctx= NamingContextHelper.narrow( objRef);
      
      if ( ctx==null)
	System.out.println( " ctx is NULL! ");

      // ctx1 is never bound by itself; every leaf name below refers to this one context object.
      NamingContext ctx1=ctx.new_context();

      for (int i=0;i<15;i++)
	{
	  NameComponent planName=new NameComponent( "plans"+i,
						"text");
	  // Per CosNaming, rebind replaces an existing binding, so rerunning this loop over plans0 to
	  // plans14 succeeds.
	  ctx.rebind( new NameComponent[]{ planName}, ctx1);
	  System.out.println( "******"+"plans"+i+" rebind sucessful!");
	}

      NameComponent name= new NameComponent( "Personal",
					     "directory");
      
      // bind_new_context raises AlreadyBound if "Personal" exists, so on a second run the catch
      // below ends main here.
      NamingContext ctx2= ctx.bind_new_context( new NameComponent[]{ name});
      
      System.out.println("*****new naming context added..");
      if (ctx2==null)
	System.out.println("new naming context is NULL!!!");
      
      NameComponent na1= new NameComponent( "schedule",
					     "text");
      
      NameComponent[] na= new NameComponent[]{ na1};
      
      System.out.println(" Before ctx.rebind() --> ");
      ctx2.rebind(na,ctx1);
      System.out.println("schedule rebind sucessful!");

      NameComponent na3= new NameComponent( "calender",
                                            "text");
      NameComponent[] na2= new NameComponent[]{ na3};
      ctx2.rebind(na2,ctx1);
      System.out.println("calender rebind sucessful!");

      NameComponent name2= new NameComponent( "tim1",
                                             "directory");
      NamingContext ctx3= ctx2.bind_new_context( new NameComponent[]{ name2});


      System.out.println("*****new naming context added..");


      for (int i=0;i<5 ;i++)
        {
          NameComponent itemName=new NameComponent( "evren"+i,
                                                "text");
          ctx3.rebind( new NameComponent[]{ itemName}, ctx1);
          System.out.println( "******"+"evren"+i+" rebind sucessful!");
        }


    } catch(Exception e){
      // Any failure stops all remaining bindings; earlier ones stay in place.
      e.printStackTrace( System.err);
    }
  }

}
