/*
 * Represents a parsed `ableC_BaseTypeExpr { ... }` expression as an Expr tree node whose four
 * children may be stored unevaluated and are forced on first access. The node forwards:
 * evalForward builds a PquoteBaseTypeExpr whose type comes from PfigureOutTypeFromSpecifiers. That
 * call reads four synthesized attributes of the declaration-specifiers child, plus that child's
 * location and the node's own. The equation installed by initProductionAttributeDefinitions feeds
 * the child's own typeQualifiers back into it as givenQualifiers. Attribute tables are static,
 * shared by every instance and indexed by the `i_` constants. Prodleton and Factory rebuild the
 * node from ASTs or plain arrays in the order keyword, left brace, specifiers, right brace, then
 * location.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteBaseTypeExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Top::Expr ::= 'ableC_BaseTypeExpr' '{' cst::DeclarationSpecifiers_c '}' 
 */
public final  class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0 extends NExpr
{
  
  
  /**
   * Child slot indices, matching the switch order in getChild and getChildLazy: 0 keyword, 1 left
   * brace, 2 specifiers, 3 right brace.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_cst = 2;
  public static final int i__G_0 = 3;
  /**
   * Only the specifiers child at index 2 records a nonterminal type name; the three terminal
   * children have null here.
   */
  public static final String[] childTypes = {null,null,"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c",null};
  
  /**
   * The count of local attributes sizes every local table below, so these arrays all share one
   * length.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  /**
   * Shared by every instance of this production; getSynthesized reads a slot by attribute index
   * and returns null for any slot never filled.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  
  
  /**
   * One slot per child, but only the specifiers child gets an array, so
   * getChildInheritedAttributes returns null for indices 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // Must exist before initProductionAttributeDefinitions writes into it; the static block runs
    // at class initialization, before any static method can be called.
    childInheritedAttributes[i_cst] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
  }
  
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Every child has -1 here, so no child is tied to an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
                                            	
  /**
   * Children are kept as given, possibly as thunks, and the typed getters force them later; the
   * location goes to the superclass as the annotation.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_keyword, final Object c_lcurly, final Object c_cst, final Object c_rcurly, final Object location) {
    super(isUniqueInvocation, location);
    this.child_keyword = c_keyword;
    this.child_lcurly = c_lcurly;
    this.child_cst = c_cst;
    this.child_rcurly = c_rcurly;
  }
  
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(final NOriginInfo origin, final Object c_keyword, final Object c_lcurly, final Object c_cst, final Object c_rcurly, final Object location) {
    this(origin, false, c_keyword, c_lcurly, c_cst, c_rcurly, location);
  }
  
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(final boolean isUniqueInvocation, final Object c_keyword, final Object c_lcurly, final Object c_cst, final Object c_rcurly, final Object location) {
    this(null, isUniqueInvocation, c_keyword, c_lcurly, c_cst, c_rcurly, location);
  }
  
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(final Object c_keyword, final Object c_lcurly, final Object c_cst, final Object c_rcurly, final Object location) {
    this(null, c_keyword, c_lcurly, c_cst, c_rcurly, location);
  }
  
  
  
  /**
   * Util.demand forces a stored thunk, and writing the result back means later calls skip
   * evaluation. A value of another type makes the cast throw ClassCastException.
   */
  public final TAbleCBaseTypeExpr_t getChild__G_3() {
    final TAbleCBaseTypeExpr_t result = (TAbleCBaseTypeExpr_t)Util.demand(this.child_keyword);
    this.child_keyword = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)Util.demand(this.child_lcurly);
    this.child_lcurly = result;
    return result;
  }
  public final NDeclarationSpecifiers_c getChild_cst() {
    final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(this.child_cst);
    this.child_cst = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(this.child_rcurly);
    this.child_rcurly = result;
    return result;
  }
  private Object child_keyword;
  private Object child_lcurly;
  private Object child_cst;
  private Object child_rcurly;
  /**
   * Unlike getChildLazy, this forces the child and caches it; an index outside 0 to 3 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild__G_3();
      case 1:
        return getChild__G_2();
      case 2:
        return getChild_cst();
      case 3:
        return getChild__G_0();
      default: return null;
    }
  }
  
  
  /**
   * Returns the raw stored value, which may still be an unevaluated thunk, without caching
   * anything.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_keyword;
      case 1:
        return this.child_lcurly;
      case 2:
        return this.child_cst;
      case 3:
        return this.child_rcurly;
      default: return null;
    }
  }
  
  
  /**
   * No child has a declaration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  
  public final int getNumberOfChildren() {return 4;}
  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Rebuilds the node with only the specifiers child replaced by its undecorated form from the
   * context. The terminal children and the location annotation are reused exactly as stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(this.child_keyword, this.child_lcurly, context.childUndecoratedLazy(2), this.child_rcurly, this.anno_silver_core_location);
  }
  
  
  /**
   * Always true, so attribute lookups without an equation here go to the tree built by
   * evalForward.
   */
  public boolean hasForward() {
    return true;
   }
  
  /**
   * Builds the forward from two thunks, so nothing below runs until the forwarded tree demands its
   * type or location.
   */
  public Node evalForward(final DecoratedNode context) {
    
    // The first argument is the computed type and the second the location. Both are wrapped so
    // each is evaluated at most when first needed.
    final Object fwrd = new PquoteBaseTypeExpr(false, new Thunk(new Thunk.Evaluable() {
      public final Object eval()
      {
        // The type is worked out from the specifiers child's typeQualifiers, preTypeSpecifiers,
        // realTypeSpecifiers and mutateTypeSpecifiers, each passed lazily so unused ones are never
        // computed.
        return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(((Object)(context.getNode())), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // Location of the specifiers child itself, recovered from its decorated form; the term
            // must carry an Alocation for the cast to hold.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(((Object)(context.getNode())), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
          }
        }), context.childDecoratedSynthesizedLazy(i_cst,edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_cst,edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_cst,edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(i_cst,edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval()
      {
        // The forward's own location is that of this whole node, not of the specifiers inside the
        // braces.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(((Object)(context.getNode())), null), context))).getAnno_silver_core_location();
      }
    }));
    
    return (Node)fwrd;
  }
  
  /**
   * Inherited attributes given explicitly to the forward; slots never filled stay null.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  

  
  /**
   * Equals the length of every local table, so valid keys for getLocal and its siblings run from 0
   * to this value minus one.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  

public final String getNameOfLocalAttr(final int index) {
   return occurs_local[index];
}

    public String getName()
     {
	 return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0";
    }
    /**
     * A fresh type object on each call, always the plain Expr type, since this production has no
     * type parameters.
     */
    public final TypeRep getType(){ return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
    /**
     * Makes the specifiers child's inherited givenQualifiers equal its own synthesized
     * typeQualifiers. It must run before any node of this production is decorated, or the slot
     * stays null.
     */
    static void initProductionAttributeDefinitions() {
   childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
       public final Object eval(final DecoratedNode context){
         final OriginContext originCtx = context.originCtx;
         // The child is demanded here for a synthesized value while it is still receiving
         // inherited ones, so typeQualifiers must not itself depend on givenQualifiers or
         // evaluation would loop.
         return (context.childDecorated(i_cst)).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
 }       }
;
 }

/**
 * Runtime type information for this production, used by reflection to describe, reify and directly
 * construct nodes.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0>{
	public String getTypeUnparse() { 
	 return " => top::Expr ::= 'ableC_BaseTypeExpr' '{' cst::DeclarationSpecifiers_c '}' ";
	}

    public int getChildCount() { return 4; }
    /**
     * The single annotation is the location, matching annotationASTs[0] in reify and annos[0] in
     * constructDirect.
     */
    public int getAnnoCount() { return 1; }

    public String getName() {
	 return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

	public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0.occurs_inh; }

	public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0.childTypes; }

    @Override
        public Lazy[][] getChildInheritedAttributes() {
        return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0.childInheritedAttributes;
	}
     /**
      * Rebuilds a node from AST form after three checks in order: result type, exactly 4 children,
      * and exactly the annotation list containing only the location. For example, three child ASTs
      * fail with "expected 4 child(ren), but got 3."
      */
     @Override
     public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames , final NAST[] annotationASTs){
	 assert annotationNames.length == annotationASTs.length;
	 int ia_silver_core_location = 0;
	TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
	// unify may bind type variables in resultType, so a caller asking for a generic type gets it
	// fixed to Expr.
	if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", "+
	"but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0 AST.");
}
	if (childASTs.length != 4) {
	  throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0" + " expected 4 child(ren), but got " + childASTs.length + ".");
	}
	String[] expectedAnnotationNames = new String[] {"silver:core:location"};
	// Arrays.equals compares length and order, so a missing, extra or renamed annotation is
	// rejected before any child is reified.
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0"
			+ " expected " +
			Util.namesToString(expectedAnnotationNames, "no") +
			" annotation(s), but got " +
			Util.namesToString(annotationNames, "none") + ".");
	}
	Object c_keyword = null;
	Object c_lcurly= null;
	Object c_cst = null;
	Object c_rcurly = null;
	Object location= null;
            // Each child is reified against its expected type in slot order. A failure is wrapped
            // with the child name, the child count 4 and the slot index so the trace points at the
            // faulty child.
            try {
              c_keyword = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCBaseTypeExpr_t"), childASTs[0]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0", "_G_3", 4, 0, e);
            }
            try {
              c_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[1]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0", "_G_2", 4, 1, e);
            }
            try {
              c_cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[2]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0", "cst", 4, 2, e);
            }
            try {
              c_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
            } catch (SilverException e) {
              throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0", "_G_0", 4, 3, e);
            }
         // The annotation is reified only after all four children succeed; its failure is reported
         // with the annotation name instead of a slot index.
         try {
            location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
         } catch (SilverException e) {
           throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0", "silver:core:location", e);
         }
	 return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(c_keyword, c_lcurly, c_cst, c_rcurly, location);
}
   	/**
   	 * Takes children and annotations positionally with no type or length check. Extra entries are
   	 * ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
   	 */
   	@Override
   	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0 constructDirect(Object[] children, Object[] annos) {
   	  int counter = 0;
   	  Object c_keyword = children[counter];
   	  counter++;
   	  Object c_lcurly = children[counter];
   	  counter++;
   	  Object c_cst = children[counter];
   	  counter++;
   	  Object c_rcurly = children[counter];
   	  counter++;
   	  // The counter restarts at 0 because annotations live in their own array, so the location is
   	  // annos[0], not children[4].
   	  counter = 0;
   	  Object location = annos[counter];
   	  counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(c_keyword, c_lcurly, c_cst, c_rcurly, location);
   	}
}
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0> getProdleton(){
 return prodleton;
}
public static final class Factory extends NodeFactory<NExpr> {
  /**
   * The origin context is not passed on; the node is built from positional children 0 to 3 and
   * annotations[0], like constructDirect.
   */
  @Override public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0(children[0], children[1], children[2], children[3], annotations[0]);
  }
   @Override public final AppTypeRep getType(){
     // A curried function type: FunctionTypeRep(4, {"location"}) is applied in turn to the
     // keyword, left brace, specifiers, right brace and location types, giving a function that
     // returns Expr.
     return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCBaseTypeExpr_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));  }
  @Override public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_25_0"; }
}
}
