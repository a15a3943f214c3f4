import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

import worb.protocols.iiop.util.IORProvider;

/** NameClientList.java reads the IOR of the naming service from the
    file "IOR", connects to it and builds and prints the naming tree.  */

public class NameClientList{
  
  public void listContext( NamingContext ctx, String msg, Hashtable tree)
  {
    try
      {
        BindingListHolder bl= new BindingListHolder();
        BindingIteratorHolder blIt= new BindingIteratorHolder();

        ctx.list( 10, bl, blIt);
        Binding bArray[]=bl.value;
        if ( bArray.length == 0 )
	  return;
        
        // Print out the top ten bindings of the current context,
        // then recursively call listContext for any sub-contexts.
     
        for ( int i=0; i < bArray.length; i++)
	  processABinding( ctx, msg, tree, bArray[i]);

        BindingListHolder bl2= new BindingListHolder(); 

        // Show the rest of the bindings; 
        if ((blIt.value!= null) && (blIt.value.next_n( 2, bl2)))
	  {
	    // Process the first batch of bindings and then
	    // recursively call listContext for any sub-contexts.
	    
	    if ( bl2.value!=null ) {
	      for ( int i=0; i < bl2.value.length; i++)
		processABinding( ctx, msg, tree, bl2.value[i]);
	    }
	    
	    // Process the rest of the bindings and then
	    // recursively call listContext for any sub-contexts.
	    
            BindingHolder bh= new BindingHolder();
            while (blIt.value.next_one( bh))
	      processABinding ( ctx, msg, tree, bh.value);
	    blIt.value.destroy();
	  }
      }
    catch ( Exception e) {
      e.printStackTrace( System.err);
    }
  } 

  final void processABinding( NamingContext ctx, String msg, Hashtable tree, Binding bn) throws NotFound,
    CannotProceed,
    InvalidName

  {
    org.omg.CORBA.Object obj= ctx.resolve( bn.binding_name);
    System.out.println( " after resolve! ");
    int level= bn.binding_name.length -1; 
   
    if(bn.binding_type == BindingType.ncontext){
      System.out.println( msg + " Context: " + bn.binding_name[level].id);

      Hashtable subtree= new Hashtable();
      listContext( NamingContextHelper.narrow( obj), msg + "**", subtree);
      tree.put( bn.binding_name[level].id, subtree);
    }
    else{
      System.out.println( msg + " Object: " +  bn.binding_name[level].id);
      Hashtable subtree= new Hashtable();
      tree.put( bn.binding_name[level].id, subtree);
    }
    return;
  }

  public void listObjects( String[] args)
    {
      try {	

        String ior= IORProvider.getIORFromFile( "IOR");	
               
        if( ior == null)
	  return;
        if( !ior.startsWith( "IOR:"))
	  return;
        
        Properties props= new Properties();
        props.put( "org.omg.CORBA.ORBClass", "worb.protocols.iiop.ORBImpl");
        props.put( "org.omg.CORBA.ORBSingletonClass",
		   "worb.protocols.iiop.ORBImpl");

        System.out.println( " I read IOR --> "+ior);

        ORB orb= ORB.init( args, props);
        System.out.println( " IOR --> "+ior);
        org.omg.CORBA.Object objRef=
	  orb.string_to_object( ior);
	
        if ( objRef==null)
	  System.out.println( " objRef is NULL! ");

        NamingContext ctx=
	  NamingContextHelper.narrow( objRef);
	
	// now call a recursive procedure to trace the context

	Hashtable tree= new Hashtable();

	listContext( ctx, "**", tree);

	printTree( tree, ".");
	
      } catch(Exception e){
      e.printStackTrace( System.err);
      }
    }

  public void printTree( Hashtable t, String pref)
    {
      if ( t!=null )
	{
	  Enumeration e=t.keys();
	  while ( e.hasMoreElements())
	    {
	      String st=(String) e.nextElement();      
	      if ( st!=null )
		{
		  Hashtable child=(Hashtable) t.get( st);
		  System.out.println( pref+st);
		  if ( (child!=null) && (child.size()>0) )  // it has child
		    printTree( child, pref+st+".");
		}
	    }
	}
    }

  public static void main( String args[])
    {
      NameClientList nl=new NameClientList();
      nl.listObjects( args);
    } 

}
