/*
 * Represents a concrete-syntax node for a unary operator written as a lone minus token, with one
 * THostMinus_t child and one location annotation. Its attribute tables are static, shared by every
 * instance and sized by counts from Init and the superclass. initProductionAttributeDefinitions
 * fills the one ast equation, which turns the node into a PnegativeExpr built from the inherited
 * expr attribute and the decorated term's location. The child is stored unforced and forced on
 * first typed access. The nested Prodleton rebuilds nodes from a reflected AST or from plain
 * arrays, Factory builds them from children and annotation arrays, and the node never forwards.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnegativeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings({ "unused", "unchecked", "cast" })
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 extends NUnaryOp_c  {
  // Index of the sole child, the minus terminal.
  public static final int i__G_0= 0;

  // One slot per child, and the single slot holds null.
  public static final String[] childTypes = { null };

  // Count of local attributes, taken from Init so that every local table below matches it in
  // length.
  public static final  int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0;

  // Occurs attribute names on this production
  public static final String [] occurs_local =  new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // One row for the single child, indexed by child number as getChildInheritedAttributes reads it.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = { -1 };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Holds either the unevaluated child value or, after getChild__G_0 has run once, the forced
  // THostMinus_t.
  private Object  child_part_0;
  
  // The uniqueness flag and location go to the superclass, and the child is kept exactly as given,
  // without being forced.
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0(final NOriginInfo origin,final boolean isUniqueInvocation, final Object __child_part_0,final Object __location) {
    super(isUniqueInvocation,__location);
    this.child_part_0 = __child_part_0;
  }
  // The shorter constructors default isUniqueInvocation to false and origin to null, then delegate
  // down to the four-argument form.
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0(final NOriginInfo origin,final Object __child_part_0,final Object __location) {
    this(origin,false,__child_part_0,__location);
  }
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0(final boolean isUniqueInvocation,final Object __child_part_0,final Object __location) {
    this(null,isUniqueInvocation,__child_part_0,__location);
  }
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0(final Object __child_part_0,final Object __location) {
    this(null,__child_part_0,__location);
  }
  // Util.demand forces the stored value, and writing it back caches it, so later calls and
  // getChildLazy see the forced terminal. The cast throws ClassCastException if the forced value
  // is not a THostMinus_t.
  public final THostMinus_t getChild__G_0(){
    THostMinus_t result = ((THostMinus_t)Util.demand(child_part_0));
    child_part_0 = result;
    return result;
  }
  // Only index 0 exists. Any other index returns null rather than throwing.
  public  Object getChild(final int i) {
    switch(i) {
      case 0: return getChild__G_0();
   default: return null;
    }
  }

  // Returns the stored value without forcing it, so callers may get either a thunk or the
  // already-forced terminal.
  public  Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_part_0;
      default: return null;
    }
  }

  // Returns null for every index, including the child's.
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  // Reads the shared static table. Any slot that initProductionAttributeDefinitions leaves unset
  // yields null.
  public  Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public  Lazy [] getLocalInheritedAttributes(final int key) {
     return localInheritedAttributes[key];
   }
  public  Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  // Returns this same node.
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  // Callers must check this before evalForward. A false result means evalForward should never be
  // reached.
  @Override
  public boolean hasForward() {
    return false;
  }

  // Throws if called at all, because hasForward reports no forward.
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 erroneously claimed to forward");
  }

  public  Lazy[] getForwardInheritedAttributes(){
	  return forwardInheritedAttributes;
  }
  
  public  boolean getLocalIsForward(int key) {
   return localIsForward[key];
  }
  
  public  Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
 
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0";
  }

  // Builds a fresh type representation on each call.
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }
  
  
  // Until this runs, the ast slot of synthesizedAttributes is null, so it must run before any
  // node's ast is demanded.
  static void initProductionAttributeDefinitions() {
   synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
      public  final Object eval(final DecoratedNode context) {
 		 
 		 
 		 OriginContext originCtx;
 		 originCtx = (OriginContext) context.originCtx;
 		 
 		 // The first argument passes false for the uniqueness flag. Passing expr through
 		 // contextInheritedLazy and the location through a Thunk defers both, so neither is
 		 // computed until the PnegativeExpr needs it.
 		 return new PnegativeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c),new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
// Recovers the term that was originally decorated from the context, casts it to Alocation and
// reads its location annotation.
return  ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context)))
       .getAnno_silver_core_location() /* location */ ;
        }
       }))
  ;
 		 
 		 
      }
    }
    ;
  }

  // Shared singleton through which reflection and runtime type queries reach this production's
  // metadata.
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0> 
       prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0> {
    /**
     * Checks run in order: the requested type must unify with UnaryOp_c, childASTs must have
     * exactly one entry, and the annotation names must equal exactly the one-element array holding
     * silver:core:location. For example, two child ASTs fail with "expected 1 child(ren), but got
     * 2." Only then are the child and the annotation reified.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final  NAST[] childASTs, final String[] annotationNames, final  NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int ia_location = 0;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 AST.");
      
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 expected 1 child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child_part_0 = null;
      Object  __location_0;
      try {
      child_part_0 = Reflection.<THostMinus_t>reify(rules, new  BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostMinus_t"), childASTs[0]);
      __location_0= (Object) null;
      } catch(SilverException ex) {
        // Wraps the failure with the production name, child name _G_0, child count 1 and index 0,
        // so the error trace points at this child.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0", "_G_0", 1, 0, ex);
      }
      try {
      __location_0= (Object) Reflection.<Object >reify(rules, new  BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException ex) {
        // Annotation failures are wrapped separately and tagged with the annotation name.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0", "silver:core:location", ex);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0(child_part_0,__location_0);
    }

    /**
     * Children and annotations are read from separate arrays, which is why counter resets to 0
     * between them. Entries after index 0 are ignored, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter=0;
      Object __child_part_0 = children[counter];
      counter++;
      counter=0;
      Object __location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0(__child_part_0,__location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0";
    }

    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      return NUnaryOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature of the production, showing the UnaryOp_c result built from a minus
      // token.
      return  " => top::UnaryOp_c ::= '-' ";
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

	@Override
 	public  Lazy[][] getChildInheritedAttributes() {
    	return childInheritedAttributes;
   }
  }

  // Returns the shared singleton, so every instance reports the same metadata.
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NUnaryOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NUnaryOp_c> {

    /**
     * The originCtx argument is not used. children[0] becomes the child and annotations[0] becomes
     * the location.
     */
    public final NUnaryOp_c invoke(final OriginContext originCtx, final  Object[] children, final  Object[] annotations) {

      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0((Object) children[0],((Object)annotations[0])
      );
    }

    /**
     * Builds the constructor's type by applying a function type, with one named parameter called
     * location, in order to the child type HostMinus_t, the Location annotation type and the
     * result type UnaryOp_c.
     */
    public final AppTypeRep getType() { return 
      new AppTypeRep(
      		new AppTypeRep(
      			new AppTypeRep(
      				new FunctionTypeRep(1, new String[] { "location" }),
      				new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostMinus_t")),
      			new BaseTypeRep("silver:core:Location")),
      		new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c")); }

    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0";
    }
  }
}
