/*
 * Represents a declaration node with a single expression child, which is stored unevaluated until
 * something first asks for it. The attribute tables are static arrays that every instance shares,
 * indexed by slot numbers from the Init classes. initProductionAttributeDefinitions fills the
 * pretty-print slot, so it has to run before that attribute is demanded. Any attribute the node
 * does not define itself is computed on its forward, a PwarnDecl built with an empty list. The
 * nested Prodleton rebuilds the node from an AST after checking the result type, the child count
 * and the annotations, and Factory builds it from a plain argument array.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

// Production
public final class PantiquoteDecl extends NDecl {
  
    /**
     * Position of the expression child, matching case 0 in getChild and getChildLazy.
     */
    public static final int i_e = 0;

  /**
   * Declared type name of each child by position; Prodleton.getChildTypes hands this array out
   * unchanged.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr" };


  /**
   * Local attribute count from Init; it sizes every local-attribute array below, so a count of
   * zero leaves them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteDecl;
  
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * One slot per synthesized attribute of Decl; a slot stays null until
   * initProductionAttributeDefinitions assigns it, and getSynthesized returns whatever is there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
  
  /**
   * The outer index is the child position; the static block below allocates the inner array with
   * room for every inherited attribute of Expr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1/*num children*/][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Equations for inherited attributes supplied to the forward, returned by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
  
  
  public static final boolean[]  localIsForward     = new boolean[num_local_attrs];
  /**
   * One entry per child, so the single child gets -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
      // Initialize child inherited attributes //
      childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * Holds either a deferred value or an already evaluated NExpr; getChild_e replaces the deferred
   * value with its result.
   */
  private Object childE;
  
  /**
   * Only unique reaches the superclass, and the child is stored as given, so constructing the node
   * never evaluates the expression.
   */
  public PantiquoteDecl(final NOriginInfo origOriginInfo, final boolean unique, final Object childE) {
    super(unique);
    this.childE = childE;
    
  }
  
  /**
   * The shorter constructors fall through to the full one with unique set to false and no origin
   * info.
   */
  public PantiquoteDecl(final NOriginInfo origOriginInfo, final Object childE) {
    this(origOriginInfo, false, childE);
  }
  public PantiquoteDecl(final boolean unique, final Object childE) {
    this(null, unique, childE);
  }
  public PantiquoteDecl(final Object childE) {
    this(null, childE);
  }
  
  /**
   * Forces the child with Util.demand and writes the result back into childE, so later calls skip
   * the evaluation; the cast throws ClassCastException if the forced value is not an NExpr.
   */
  public final  NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(childE);
    childE = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index){
        case 0:
          return getChild_e();
        default:
         return null;
    }
  }
  /**
   * Returns the stored value without forcing it: a deferred value before getChild_e has run, the
   * NExpr afterwards.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index){
        case 0:
          return childE;
        default:
         return null;
    }
  }
  /**
   * No child has a declaration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index){
    switch(index){
        default:
         return null;
    }
  }
  
  
  @Override
  public final int getNumberOfChildren(){
    return 1;
  }
  
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Builds an undecorated copy by passing the child's undecorated value, taken lazily from the
   * decorated context, to the one-argument constructor.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteDecl(context.childUndecoratedLazy(0));
  }
  public boolean hasForward(){
    return  true ;
  }
  /**
   * Ignores the context and the child: each call makes a new PwarnDecl with false and an empty
   * list, and attributes this production does not define are computed on it.
   */
  public Node evalForward(final DecoratedNode context) {
  return new PwarnDecl(false, ConsCell.nil);
  }
  
   public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int localIndex) {
    return localIsForward[localIndex];
  }
  
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int localIndex) {
    return occurs_local[localIndex];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDecl";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }
  
  /**
   * Must run before the pp attribute of any instance is demanded, because until then that slot of
   * synthesizedAttributes is null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
          public final Object eval(final DecoratedNode context){
            OriginContext originCtx = context.originCtx;
            // Builds cat(cat(text "$Decl{", shown child), text "}"); for a child whose unparse is
            // x, the document reads $Decl{x}.
            return new Pcat(false, 
                new Pcat(false, 
                    new Ptext(false, 
                        new common.StringCatter("$Decl{")), 
                    new common.Thunk(new common.Thunk.Evaluable() {
      // Wrapped in a Thunk, so the Show call runs only when this part of the document is forced.
      public final Object eval() {
        // Wraps the child's unparse attribute as a text document and passes it to the pp member of
        // the Show instance for Document, using an origin context that points at this node.
        return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
                new OriginContext(context.getNode(), null), 
                new Object[] {
                    new Ptext(false, 
                        context.childDecoratedSynthesizedLazy(
                            0, 
                            silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
                    ))
                
                },
                null);
      }
  
    })), 
                new Ptext(false, 
                    new common.StringCatter("}")));
          }
          
        };

  }
  
  /**
   * Runtime type information for this production, used to rebuild a node from its AST form.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteDecl> {
	  
	  @Override
	  public PantiquoteDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
            final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    // Checked only when Java assertions are enabled; annotation names and ASTs are paired by
	    // index.
	    assert(annotationNames.length == annotationASTs.length);
	    // Check result type
	    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	    // Fails when the requested type cannot be unified with Decl, for example when the caller
	    // expects an Expr.
	    if (!TypeRep.unify(resultType, givenType)) {
	      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDecl AST.");
	    }
	    // Check number of children
	    if (childASTs.length != 1) {
	      // Reached for any child count other than one, so childASTs[0] below is always in range.
	      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDecl expected 1 child(ren), but got " + childASTs.length + ".");
	    }
	    // The production takes no annotations, so any non-empty annotationNames fails the
	    // Arrays.equals check below.
	    String[] expectedAnnotationNames = new String[] {
	      
	    };
	    // Check annotation Names
	    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	    }
	    
	    
	    // Child: e
		    Object childE = null;
		      try{
		          // Reifies the child with the same rules and asks for an Expr.
		          childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		      }
		      catch(SilverException reifyFailed){
		        // Wraps the failure with the production name, child name e, child count 1 and
		        // position 0, and keeps the original exception as the cause.
		        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDecl", "e", 1, 0, reifyFailed);
		      }
		    
	    
	    return new PantiquoteDecl(childE);
	  }
	  
	  /**
	   * Takes the child from children[0] without checking or forcing it; an empty array throws
	   * ArrayIndexOutOfBoundsException.
	   */
	  public PantiquoteDecl constructDirect(final Object[] children, final Object[] annos) {
	    int counter = 0;
	    
	       final Object childE = (children[counter]);
	      counter++;
	      
	    counter = 0;
	    
	    
	    return new PantiquoteDecl(childE);
	  }
	  
	  public String getName() {
	    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDecl";
	  }
	  
	  public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
	       return NDecl.nonterminalton;
	     
	  }
	  
	  /**
	   * Signature text: one Expr child producing a Decl.
	   */
	  public String getTypeUnparse() {
	    return "top::ableC:Decl ::= e::Expr ";
	  }
	  
	  public int getChildCount() {
	    return 1;
	  }
	  
	  public int getAnnoCount() {
	    return 0;
	  }
	  
	  public String[] getOccursInh() {
	    return PantiquoteDecl.occurs_inh;
	  }
	  
	  public String[] getChildTypes() {
	    return PantiquoteDecl.childTypes;
	  }
	  
	  public Lazy[][] getChildInheritedAttributes() {
	    return PantiquoteDecl.childInheritedAttributes;
	  }
	    
	}
	
	@Override
	public RTTIManager.Prodleton<PantiquoteDecl> getProdleton() {
	    return prodleton;
	}
	/**
	 * The single shared Prodleton that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<PantiquoteDecl> prodleton = new Prodleton();
	
	
	public static final NodeFactory<NDecl> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDecl> {
	
	  /**
	   * Builds the node from children[0] alone, in the same way as constructDirect.
	   */
	  public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	    return new PantiquoteDecl(children[0]);
	  }
	
	  /**
	   * Describes a one-argument function with no named parameters, from Expr to Decl, by applying
	   * the function type first to the argument type and then to the result type.
	   */
	  public final AppTypeRep getType() {
	    return new AppTypeRep( new AppTypeRep( new FunctionTypeRep(1, new String[] {
	      
	    }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
	  }
	
	  public final String toString() {
	    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteDecl";
	  }
	}
	
}
