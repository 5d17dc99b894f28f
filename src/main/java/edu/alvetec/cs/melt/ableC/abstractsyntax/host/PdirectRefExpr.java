/*
 * Defines the Silver production directRefExpr, which builds an expression from one Name child plus
 * a location annotation and gets its meaning by forwarding instead of defining most attributes
 * itself. The static tables are filled once by initProductionAttributeDefinitions, and the runtime
 * reads them through the getters, keyed by attribute index. Nodes are made in three ways: the
 * Prodleton rebuilds them from reflected ASTs after checking type, arity and annotations, the
 * Factory builds them from argument arrays, and evalUndecorate copies them. evalForward decorates
 * the name, looks up its value item and invokes that item's direct-reference handler to produce
 * the replacement tree.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdirectRefExpr extends NExpr  {
	  /**
	   * Index of the only child; it selects the row of childInheritedAttributes and the child
	   * passed to context.childDecorated.
	   */
	  public static final int i_id = 0;

	  public static final String[] childTypes = {
	    "edu:umn:cs:melt:ableC:abstractsyntax:host:Name",
	  };

	  /**
	   * This count from Init sizes every per-local table below, so all of them share one index
	   * space.
	   */
	  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_directRefExpr;

	  public static final String[] occurs_local = new String[num_local_attrs];

	  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

	  /**
	   * One row per child; row 0 is allocated in the static block.
	   */
	  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	  public static final boolean[] localIsForward = new boolean[num_local_attrs];
	  public static final int [] childInhContextTypeVars={-1};

	  public static final int [] localInhContextTypeVars=new int[num_local_attrs];
	  /**
	   * Holds either an unevaluated thunk or the already-demanded NName; getChild_id replaces the
	   * thunk with its result.
	   */
	  private Object child_id;

	  static
	  {

	    // The row is sized by the Name nonterminal's inherited-attribute count, so indexes such as
	    // env__ON__Name used in initProductionAttributeDefinitions fall inside it.
	    childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
	  }

  public final static class Prodleton extends common.RTTIManager.Prodleton<PdirectRefExpr> {
    @Override

  	public PdirectRefExpr reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,
  		NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

  	//check that we're given an annotation for name == silver:core:location
  	{
  		//sanity check
        assert annotationNames.length == annotationASTs.length;
        int locationIndex=0;
  		common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  	    // The requested result type must unify with Expr, otherwise reflection is rebuilding the
  	    // wrong kind of node and an error is raised.
  	    if(!common.TypeRep.unify(resultType,givenType)) throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr"+" AST.");

  	    // The AST must carry exactly one child, the name.
  	    if (childASTs.length != 1)
  		  throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");

  		String[] expectedAnnotationNames = {"silver:core:location"};
  		// The annotation names must equal exactly ["silver:core:location"]; for example, an empty
  		// array fails and the message reports "none".
  		if(!java.util.Arrays.equals(annotationNames,expectedAnnotationNames )) throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  	    Object id;
  	    Object location;

  	    try {
      	    // A failure while rebuilding the name is rewrapped with the production name, the child
      	    // name and its position, so the error points at this child.
      	    id = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
  	    } catch (common.exceptions.SilverException e) {
  		  throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr" , "id",1,0,e);
  	    }

  	    try {
      	    // The name check above leaves exactly one annotation name; the assertion ties
      	    // annotationASTs to that length when assertions are enabled.
      	    location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
  	    } catch (common.exceptions.SilverException e) {
  		  throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr" , "silver:core:location",e);
  	    }

  	    return new PdirectRefExpr(id, location);
  	  }
    }


    @Override

    public PdirectRefExpr constructDirect(Object[] children, Object []annos){
    	// Children and annotations are separate arrays, each indexed from 0, so the counter is
    	// reset before reading annos.
    	int counter = 0;
	Object id = children[counter];
    counter++;
    counter = 0;
	Object location = annos[counter];
    counter++;

	return new PdirectRefExpr(id, location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= id::Name ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public PdirectRefExpr (final NOriginInfo oi_mDef, final boolean pivot, Object  child_id,  Object  anno_silver_core_location)
  {
    // The pivot flag and the location go to NExpr, while the child is kept as given, possibly
    // unevaluated.
    super(pivot, anno_silver_core_location);

    this.child_id = child_id;

  }

  public PdirectRefExpr (final NOriginInfo oi_mDef, Object  child_id,  Object  anno_silver_core_location)
  {
    this(oi_mDef, false, child_id, anno_silver_core_location);
  }

  public PdirectRefExpr (boolean pivot, Object  child_id,  Object  anno_silver_core_location)
  {
    this(null, pivot, child_id, anno_silver_core_location);
  }

  /**
   * The shorter constructors chain down to the full one with null origin info and pivot false.
   */
  public PdirectRefExpr(Object   child_id,  Object  anno_silver_core_location)
  {
    this( null,  child_id, anno_silver_core_location);
  }



   public static final RTTIManager.Prodleton<PdirectRefExpr> prodleton = new Prodleton();

   public static final NodeFactory<NExpr> factory = new Factory();



  @Override
  public RTTIManager.Prodleton<PdirectRefExpr> getProdleton() {
    return prodleton;
  }


  // Accessor to get the child child_id
  public final NName  getChild_id() {
    // demand forces a thunk when given one; storing the result means later calls skip the forcing.
    final NName result = (NName) common.Util.demand(child_id);
    child_id = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {

    // Any index other than 0 yields null rather than throwing.
    switch(i) {
      case 0:
        return this.getChild_id();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {

    switch(i) {
      case 0:
        // Returns the raw field, which is a thunk or the demanded node depending on whether
        // getChild_id has run.
        return child_id;
      default:
        return null;
    }
  }


  /**
   * This production declares no child decoration sites, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }


  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int key) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr.synthesizedAttributes[key];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr.childInheritedAttributes[key];
  }

@Override
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazily undecorated child, keeping this
    // node's location.
    return new PdirectRefExpr(context.childUndecoratedLazy(i_id), anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    return true;
  }
  
  // Forwards to whatever the name's value item builds as its direct reference
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The decorated name's valueItem synthesizes a directRefHandler factory; that factory is
    // invoked with two arguments, the undecorated name (converted lazily from the decorated child)
    // and a thunk for the location, and its result becomes the forward.
    return (Node) ((NodeFactory) ((DecoratedNode) context.childDecorated(i_id).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_directRefHandler__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem)).invoke(new OriginContext(context.getNode(),null), new Object[]{common.Thunk.transformUndecorate(context.childDecoratedLazy(i_id)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    	    // The location is read from the term that was decorated, so the forwarded tree carries
    	    // the location of the original expression.
    	    return ((Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
    	  }})}, null);
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  
  @Override
  public boolean getLocalIsForward(final int key) {
	// Reports whether the local at this index is a forward-production attribute, read from the
	// static table.
	return localIsForward[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }


  /**
   * Fills the static attribute tables; until it runs, the entries read by getSynthesized and
   * getChildInheritedAttributes are null.
   */
  static void initProductionAttributeDefinitions() {

  // the name child inherits env and controlStmtContext from this expression
  childInheritedAttributes[i_id][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  		OriginContext originCtx = context.originCtx;
  	    return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  	}};

  // controlStmtContext is copied from this expression to the name in the same way as env.
  childInheritedAttributes[i_id][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  		OriginContext originCtx = context.originCtx;
  	    return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  	}};

  // Pretty-printing is not forwarded: the expression prints as whatever its name child prints.
  synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
  		OriginContext originCtx = context.originCtx;
  	    return context.childDecorated(i_id).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
  	}};

  }

  public final static class Factory extends common.NodeFactory<NExpr>
  {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[]  c, final Object[] a)
    {
      // c[0] is the name child and a[0] the location annotation; the array lengths are not checked
      // here.
      return new PdirectRefExpr(c[0] , a[0] );
    }

    @Override
    public final common.AppTypeRep getType() {
    	// A curried type: a function with one child, Name, and one named annotation, location of
    	// type Location, that yields an Expr.
    	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1 , new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() {
    	return "edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr";
    }
  }




}
