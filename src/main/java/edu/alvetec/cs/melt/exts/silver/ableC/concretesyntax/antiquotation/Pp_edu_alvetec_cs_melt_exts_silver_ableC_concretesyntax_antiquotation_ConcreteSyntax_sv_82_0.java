/*
 * Implements one struct-declaration node: the token '$StructItemList', a '{' token, an expression
 * child e and a '}' token. Each instance keeps its four children as possibly unevaluated objects;
 * a getter forces a child the first time it is called and caches the result in place. Attribute
 * tables are static and shared by every instance. initProductionAttributeDefinitions fills the one
 * synthesized slot defined here (ast), which wraps the undecorated e together with the decorated
 * term's location in a PantiquoteStructItemList inside a one-element list. The node never
 * forwards. Prodleton rebuilds nodes from reflected ASTs or raw arrays, and Factory builds them
 * from argument arrays and reports their function type.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteStructItemList;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Instances differ only in their four child fields and the location passed to the superclass; all
 * attribute behaviour comes from the static tables below.
 */
public  final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0 extends NStructDeclaration_c {

  /**
   * Child positions in signature order: 0 is '$StructItemList', 1 is '{', 2 is e and 3 is '}'.
   * getChild, getChildLazy, reify and the Factory all rely on this numbering.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;

  
/**
 * Only position 2 (the Expr) names a nonterminal type; the token children have no entry and stay
 * null.
 */
public static final String[] childTypes = 
	{null,null,"silver:compiler:definition:core:Expr",null};
  

  /**
   * Every per-local array below is sized by this count, so getLocal, getNameOfLocalAttr and the
   * other local accessors are only valid for indices from 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs =  Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NStructDeclaration_c's synthesized-attribute numbering; slots this class never
   * defines stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaration_c.num_syn_attrs];
  
  /**
   * One row per child, but only the row for e is allocated in the static block below; rows for the
   * three tokens stay null, so getChildInheritedAttributes returns null for indices 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];  

  /**
   * Sized to the nonterminal's inherited attributes, though hasForward returns false for this
   * node.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaration_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  static {
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Holds -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /**
   * Each child field holds either a thunk or an already evaluated value; the matching getter
   * overwrites it with the evaluated value.
   */
  private  Object childAntiquoteList;
  private  Object childLCurly;
  private  Object childE;
  private  Object childRCurly;
/**
 * Shared singletons used for runtime reflection (Prodleton) and generic construction (Factory).
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0> prodleton = new Prodleton();
public static final NodeFactory<NStructDeclaration_c> factory = new Factory();

  /**
   * Constructs a new instance of this Silver production.
   * SV Signature: 
   * 	top::StructDeclaration_c ::= '$StructItemList' '{' e::Expr '}'
   * @param childAntiquoteList1 The current node's 1st child, the '$StructItemList' token.
   * @param childLCurly2 The current node's 2nd child, the '{' token.
   * @param childE3 The current node's 3rd child, the Expr.
   * @param childRCurly4 The current node's 4th child, the '}' token.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childAntiquoteList1, final Object childLCurly2, final Object childE3, final Object childRCurly4, final Object location) {
	  // The location goes to the superclass, which keeps it as anno_silver_core_location;
	  // evalUndecorate reads that field back.
	  super(isUniqueInvocation, location);

    	this.childAntiquoteList = childAntiquoteList1;
    	this.childLCurly = childLCurly2;
    	this.childE = childE3;
    	this.childRCurly = childRCurly4;
	  
  }

  /**
   * Chains on with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(final NOriginInfo origin, final Object childAntiquoteList1, final Object childLCurly2, final Object childE3, final Object childRCurly4, final Object location) {
    this(origin, false, childAntiquoteList1, childLCurly2, childE3, childRCurly4, location);
  }
  
  /**
   * Chains on with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(final boolean isUniqueInvocation, final Object childAntiquoteList1, final Object childLCurly2, final Object childE3, final Object childRCurly4, final Object location) {
    this(null, isUniqueInvocation, childAntiquoteList1, childLCurly2, childE3, childRCurly4, location);
  }

  /**
   * The shortest form, used by reify, constructDirect and the Factory; it ends with a null origin
   * and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(final Object childAntiquoteList1, final Object childLCurly2, final Object childE3, final Object childRCurly4, final Object location) {
	  this(null, childAntiquoteList1, childLCurly2, childE3, childRCurly4, location);
  }
  
  
	/**
	 * Util.demand forces a thunk if the field still holds one. Storing the result back means later
	 * calls, and getChildLazy, see the evaluated token instead of re-evaluating it. A value of the
	 * wrong type fails at the cast.
	 */
	public final TAntiquoteStructItemList_t getChild__G_3() {
	  final TAntiquoteStructItemList_t result = (TAntiquoteStructItemList_t)Util.demand(childAntiquoteList);
	  this.childAntiquoteList = result;
	 
	  return result;
	}
	
	public final TLCurly_t getChild__G_2() {
	  final TLCurly_t result = (TLCurly_t)Util.demand(childLCurly);
	  this.childLCurly = result;
	 
	  return result;
	}
	
	/**
	 * Same force-and-cache pattern as above, applied to the expression child.
	 */
	public final NExpr getChild_e() {
	  final NExpr result = (NExpr)Util.demand(childE);
	  this.childE = result;
	 
	  return result;
	}
	
	public final TRCurly_t getChild__G_0() {
	  final TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
	  this.childRCurly = result;
	 
	  return result;
	}
	


  @Override
  public Object getChild(final int index ) {
    switch (index) { 
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_e: return getChild_e();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  
  @Override
	public Object getChildLazy(final int index) {

	    switch(index) {
	      case i__G_3: return childAntiquoteList;
	      case i__G_2: return childLCurly;
	      case i_e: return childE;
	      case i__G_0: return childRCurly;
	      default : return null;
	    }
	  }

  /**
   * Every index, valid or not, falls to the default case and returns null.
   */
  public Lazy getChildDecSite(final int index) {
  	  switch (index) {
  	    default: return null;
      }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads from the shared static table; the result is null for any slot that
    // initProductionAttributeDefinitions did not fill.
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key){ return childInheritedAttributes[key]; }
  

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Only e, the one decorated child, is replaced by its undecorated form from the context. The
    // three token fields and the location are reused as they are.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(this.childAntiquoteList, this.childLCurly, context.childUndecoratedLazy(i_e), this.childRCurly, this.anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward below should not be reached; if it is, it throws.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  
  @Override
  public Lazy getLocal(final int index)    { return localAttributes[index]; }
  
  @Override
  public Lazy getLocalDecSite(final int index)    { return localDecSites[index]; }
  
  @Override
  public final int getNumberOfLocalAttrs()       { return num_local_attrs; }
  
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  
  @Override
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0"; }

  /**
   * Builds a new BaseTypeRep on each call.
   */
  @Override
  public final TypeRep getType()  { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"); }
  
  /**
   * Must run before ast is demanded on any instance, because until then that slot in
   * synthesizedAttributes is null.
   */
  static void initProductionAttributeDefinitions() {
     {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = new Lazy() {
			         @Override
			         public final Object eval(final DecoratedNode context)  {
			           // The context's origin context is read here but is not used in the
			           // expression below.
			           final OriginContext originCtx = context.originCtx;
			           
			           // Index 2 is e. Thunk.transformUndecorate yields its undecorated tree
			           // lazily, and the location is wrapped in its own Thunk, so neither is
			           // computed until the PantiquoteStructItemList asks for it. The result is a
			           // one-element list: ConsCell(item, nil).
			           return new ConsCell(new PantiquoteStructItemList(false, Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
			        	  @Override
			        	  public final Object eval() {
			        	    // getTermThatWasDecorated is called with a fresh OriginContext built
			        	    // from this node, and its result is cast to Alocation so that the
			        	    // location annotation of the decorated term can be read.
			        	    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			        	  }})), ConsCell.nil);
			         }
			      };
     }
    
  }
  
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0> {
  @Override public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; the name check below enforces the same
      // pairing at runtime.
      assert annotationNames.length == annotationASTs.length;
      
      // location is the only annotation, so its AST is always at index 0 of annotationASTs.
      final int locationIdx = 0;

      // Assert that the type is correct
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
      // Unification must succeed against StructDeclaration_c; a result type of any other
      // nonterminal throws SilverError before any child is reified.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
                                givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0 AST.");

      // Assert that the right number of the right children are present
      if(childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0" +
                                " expected 4 child(ren), but got " + childASTs.length + ".");
      
      // Arrays.equals requires exactly one name, "silver:core:location", in that position. An
      // empty array or an extra annotation fails here with a message listing both sets of names.
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0" +
                                " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                                Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified against its declared type in signature order. A failure is rethrown
      // as ChildReifyTraceException carrying the child's name, the child count 4 and its position
      // (0 here), so the error trace identifies which child was bad.
      Object childAntiquoteList1 = null;
            try                   { childAntiquoteList1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStructItemList_t"), childASTs[i__G_3]); }
            catch(SilverException se)  { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0", "_G_3", 4, 0, se); }
      
            Object childLCurly2 = null;
            try                   { childLCurly2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]); }
            catch(SilverException se)  { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0", "_G_2", 4, 1, se); }
      
            Object childE3 = null;
            // The expression child is reified as silver:compiler:definition:core:Expr and reported
            // as "e" at position 2 if it fails.
            try                   { childE3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]); }
            catch(SilverException se)  { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0", "e", 4, 2, se); }
      
            Object childRCurly4 = null;
            try                   { childRCurly4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]); }
            catch(SilverException se)  { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0", "_G_0", 4, 3, se); }

      Object location = null;
      // The annotation is reified as a Location. A failure is wrapped as
      // AnnotationReifyTraceException, which names the annotation rather than a child position.
      try                   { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIdx]); }
      catch(SilverException se)  { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0", "silver:core:location", se); }
      
      // Every part is already reified here, so the node is built directly from values, with a null
      // origin.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(childAntiquoteList1, childLCurly2, childE3, childRCurly4, location);
    }

    @Override public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0 constructDirect(final Object[] children, final Object[] annos) {
    	
  	// Children are read from positions 0 to 3 in order; the counter is then reset so that the
  	// location is taken from annos[0]. Arrays shorter than that throw
  	// ArrayIndexOutOfBoundsException, and no types are checked.
  	int counter = 0;
    	
      	final Object childAntiquoteList1 = children[counter++];
  	final Object childLCurly2 = children[counter++];
  	final Object childE3 = children[counter++];
  	final Object childRCurly4 = children[counter++];	
	
    	counter = 0;
    	
    	final Object location = annos[counter++];
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(childAntiquoteList1, childLCurly2, childE3, childRCurly4, location);
    }

    @Override
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0"; }

    @Override
    public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() { return NStructDeclaration_c.nonterminalton; }

    /**
     * Human-readable signature used when reporting types.
     */
    @Override
    public String getTypeUnparse()   { return " => top::StructDeclaration_c ::= '$StructItemList' '{' e::Expr '}' "; }


    /**
     * Both counts must match the four children and one annotation that constructDirect and reify
     * consume.
     */
    public int getChildCount() { return 4; }
    
    public int getAnnoCount()  { return 1; }
    
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    /**
     * Returns the same static table that instances expose through getChildInheritedAttributes.
     */
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0> getProdleton()  { return prodleton; }

  
  public final static class Factory extends NodeFactory<NStructDeclaration_c> {
    
    @Override
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional like constructDirect: children[0..3] map to the four signature slots and
      // annotations[0] is the location. originCtx is not passed on.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The innermost FunctionTypeRep has four positional parameters plus the named parameter
      // location. Each enclosing AppTypeRep applies one type, in this order: the four child types,
      // then Location, then the result StructDeclaration_c.
      return new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new FunctionTypeRep(4, new String[]{"location"}), 
      new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStructItemList_t")),
      new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
      new BaseTypeRep("silver:compiler:definition:core:Expr")),
      new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
      new BaseTypeRep("silver:core:Location")),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0"; }
  }
}
