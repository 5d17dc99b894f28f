/*
 * Represents one parse-tree node for the grammar rule that builds a Declarator_c from a Pointer_c
 * child and a DirectDeclarator_c child, carrying a location annotation. Nodes are built either
 * through the Factory from plain argument arrays or through the Prodleton, which first rebuilds
 * and checks children from generic ASTs. The attribute equations live in static Lazy tables shared
 * by every instance and are filled once by initProductionAttributeDefinitions. Under those
 * equations the inherited givenType passes through the pointer child, whose ast becomes the direct
 * declarator's givenType. Every synthesized result this production defines is then read back from
 * the direct declarator.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0 extends NDeclarator_c {
	/**
	 * Child positions; getChild, getChildLazy, childInheritedAttributes and the equations'
	 * childDecorated calls all use 0 for the pointer and 1 for the direct declarator.
	 */
	public static final int i_p = 0;
	public static final int i_dd = 1;
	/**
	 * Listed in the same order as i_p and i_dd, so entry 0 names the Pointer_c type and entry 1
	 * the DirectDeclarator_c type.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:Pointer_c", "edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"};
	/**
	 * The count comes from Init, and every local-attribute table below is sized by it, so these
	 * arrays stay in step with that count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all nodes of this production, indexed by the Init attribute constants;
	 * slots with no equation set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, allocated in the static block below with a length equal to that child
	 * nonterminal's number of inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NPointer_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NDirectDeclarator_c.num_inh_attrs];
	}

	static {

		// Both singletons are assigned here in static initialization, so getProdleton and the
		// factory field are non-null once the class is loaded.
		prodleton = new Prodleton();
		factory = new Factory();

	}
	  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0> {
		    @Override
		    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0 reify(
		      final NAST origAST, final ConsCell rules, final TypeRep resultType,
		      final NAST[] childASTs, final String[] annotationNames,
		      final NAST[] annotationASTs) {
		      // Only checked when assertions are enabled; the later code indexes the two
		      // annotation arrays in parallel.
		      assert(annotationNames.length == annotationASTs.length);
		      final int ia_silver_core_location = 0;
		      final TypeRep givenType =
		        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c");
		      // The requested result type must unify with Declarator_c, the only type this
		      // production yields; otherwise reification stops before any child is touched.
		      if(!TypeRep.unify(resultType, givenType))
		        throw new SilverError("reify is constructing " + resultType.toString() +
		          ", but found " + givenType.toString() + " production " +
		          "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0 AST.");
		      // Exactly two child ASTs are accepted, for example three children raise an error
		      // naming the expected count 2 and the actual count 3.
		      if(childASTs.length != 2)
		        throw new SilverError("Production " +
		          "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0 expected " + 2 +
		          " child(ren), but got " + childASTs.length + ".");
		      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
		      // The names must match exactly one entry, the location annotation, so an empty array
		      // or any extra or different name fails here.
		      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
		        throw new SilverError("Production " +
		          "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0 " +
		          "expected " +
		          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
		          "but got " +
		          Util.namesToString(annotationNames, "none") + ".");
		      // A failure while rebuilding the pointer child is rewrapped with the production
		      // name, the child name, the child count 2 and position 0, so the trace shows where
		      // it broke.
		      Object c_p = null;
		      try {
		        c_p = Reflection
		          .reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"), childASTs[0]);
		      } catch(final SilverException silverExceptionLocal) {
		        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0", "p",
		          2,
		          0, silverExceptionLocal);
		      }
		      // Same as the pointer child, but reported as position 1 for the direct declarator.
		      Object c_dd = null;
		      try {
		        c_dd = Reflection
		          .reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"), childASTs[1]);
		      } catch(final SilverException silverExceptionLocal) {
		        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0", "dd",
		          2,
		          1, silverExceptionLocal);
		      }
		      // Read from annotationASTs[0], which the name check above has confirmed to be the
		      // location annotation.
		      Object a_silver_core_location = null;
		      try {
		        a_silver_core_location = Reflection
		          .reify(rules, new BaseTypeRep("silver:core:Location"),
		            annotationASTs[0]);
		      } catch(final SilverException silverExceptionLocal) {
		        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0",
		          "silver:core:location", silverExceptionLocal);
		      }
		      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(c_p, c_dd, a_silver_core_location);
		    }

		    @Override
		    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0 constructDirect(final Object[] children, final Object[] annos) {
		      // Children and annotations are read positionally with one counter, reset between the
		      // two arrays, so callers must pass them in declaration order.
		      int counter = 0;
		      final Object c_p = children[counter++];
		      final Object c_dd = children[counter++];

		      counter = 0;
		      final Object a_silver_core_location = annos[counter++];


		      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(c_p, c_dd, a_silver_core_location);
		    }

		    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0"; }
		    public RTTIManager.Nonterminalton<NDeclarator_c> getNonterminalton() { return NDeclarator_c.nonterminalton; }
		    public String getTypeUnparse() { return " => top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c "; }
		    public int getChildCount() { return 2; }
		    public int getAnnoCount() { return 1; }
		    public String[] getOccursInh() { return occurs_inh; }
		    public String[] getChildTypes() { return childTypes; }
		    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		  }
	  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0> prodleton;

	  public static final class Factory extends NodeFactory<NDeclarator_c> {
		    @Override
		    public final NDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		      // The origin context is not used; positions 0 and 1 become the pointer and direct
		      // declarator, and annotation 0 becomes the location.
		      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(children[0], children[1], annotations[0]);
		    }
		    @Override
		    public final AppTypeRep getType() {
		      // Curried type: a function of two positional arguments plus the named location
		      // annotation, applied to Pointer_c, DirectDeclarator_c and Location, giving
		      // Declarator_c.
		      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"));
		    }
		    @Override
		    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0"; }
		  }
	  public static final NodeFactory<NDeclarator_c> factory;

//top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c
  private Object child_p;

  /**
   * The stored child may still be unevaluated; Util.demand produces the node, and writing it back
   * into the field means later calls reuse that node.
   */
  public final NPointer_c getChild_p() {

    final NPointer_c result = (NPointer_c) Util.demand(this.child_p);

    this.child_p = result;
    return result;
  }

  private Object child_dd;

  public final NDirectDeclarator_c getChild_dd() {

    final NDirectDeclarator_c result = (NDirectDeclarator_c) Util.demand(this.child_dd);

    this.child_dd = result;
    return result;
  }

  /**
   * Only the unique-invocation flag and the location annotation go to the superclass; the children
   * are kept as given, possibly unevaluated, until a getter demands them.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(
  final NOriginInfo origin,
  final boolean isUniqueInvocation, final Object c_p, final Object c_dd, final Object a__ON__silver_core_location) {
    super(isUniqueInvocation, a__ON__silver_core_location);
    this.child_p = c_p;
    this.child_dd = c_dd;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(final NOriginInfo origin,
  final Object c_p, final Object c_dd, final Object a__ON__silver_core_location) {
    this(origin, false, c_p, c_dd, a__ON__silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(final boolean isUniqueInvocation, final Object c_p, final Object c_dd, final Object a__ON__silver_core_location) {
    this(null, isUniqueInvocation, c_p, c_dd, a__ON__silver_core_location);
  }

  /**
   * The shortest constructor chains through the others with a null origin and isUniqueInvocation
   * false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(final Object c_p, final Object c_dd, final Object a__ON__silver_core_location) {
    this(null, c_p, c_dd, a__ON__silver_core_location);
  }

  @Override
  public Object getChild(final int index) {
    // Indices other than 0 and 1 yield null rather than throwing.
    switch(index) {
      case 0: return this.getChild_p();
      case 1: return this.getChild_dd();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Unlike getChild, this returns the field as stored, which is either the raw argument or the
      // node already cached by a getter.
      case 0: return this.child_p;
      case 1: return this.child_dd;
      default: return null;
    }
  }

  /**
   * This production records no declaration sites for its children, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  /**
   * Reads the shared static table, so an index with no equation in
   * initProductionAttributeDefinitions returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the context's undecorated children while keeping this node's own
    // location annotation.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // This production never forwards, so evalForward is only reached if the runtime ignores this
    // answer.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0 erroneously claimed to forward");
  }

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

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0"; }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_87_0> getProdleton() { return prodleton; }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c");
  }

  /**
   * Must run before any node of this production is decorated, since until then every equation slot
   * in the shared tables is null.
   */
  static void initProductionAttributeDefinitions() {

  //top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        {
          // declaredIdent of the whole declarator is copied from the direct declarator (child 1);
          // the pointer adds nothing to it.
          OriginContext originCtx = context.originCtx; return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
        }
      }
    };
  //top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        {
          // declaredParamIdents likewise comes only from the direct declarator.
          OriginContext originCtx = context.originCtx; return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
        }
      }
    };
  //top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        {
          // The pointer child receives, unchanged, the givenType inherited by this declarator.
          OriginContext originCtx = context.originCtx; return context.inherited(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);
        }
      }
    };
  //top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        {
          // The direct declarator's givenType is the pointer's ast, so demanding it decorates
          // child 0 first. The type thus flows from the parent through the pointer wrapping into
          // the direct declarator.
          OriginContext originCtx = context.originCtx; return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c);
        }
      }
    };
  //top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        {
          // The declarator's ast is the direct declarator's ast, which already includes the
          // pointer through the givenType equation above.
          OriginContext originCtx = context.originCtx; return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
        }
      }
    };
  //top::Declarator_c ::= p::Pointer_c dd::DirectDeclarator_c
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        {
          // attributes also comes only from the direct declarator.
          OriginContext originCtx = context.originCtx; return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
        }
      }
    };
  }

}
