/*
 * Represents one grammar production as a node in the Silver attribute-grammar runtime: an
 * initializer written as a left curly token, an initializer list and a right curly token. The
 * three children are held as possibly unevaluated objects. Each typed getter forces its child on
 * first access and caches the forced value in place. The single synthesized attribute equation is
 * installed by initProductionAttributeDefinitions into a static table that every instance shares;
 * it builds an object-initializer tree from the list child's ast attribute and the node's
 * location. Factory and Prodleton rebuild instances from child arrays or from reflected ASTs, and
 * Prodleton checks the AST's shape before it constructs anything.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PobjectInitializer;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializerList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializer_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Instances hold only their children and location; every attribute equation lives in the static
 * arrays below, so all instances of this production share the same definitions.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 extends NInitializer_c {

  /**
   * Child positions follow constructor order: left curly at 0, list at 1, right curly at 2.
   * getChild, getChildLazy, Factory and reify all depend on this order, so the four must change
   * together.
   */
  public static final int i__G_2 = 0;
  public static final int i_il = 1;
  public static final int i__G_0 = 2;
  /**
   * Only the list child, at index 1, has a nonterminal type name; the two token children have null
   * entries.
   */
  public static final String [] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c", null };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized attribute index and filled only by
   * initProductionAttributeDefinitions, so any attribute without an equation here stays null.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy [NInitializer_c.num_syn_attrs];
  /**
   * One slot per child, but only the list child's slot gets an array, in the static block below;
   * the token children's slots stay null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy [3][];
  public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy [] forwardInheritedAttributes = new Lazy [NInitializer_c.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean [num_local_attrs];
  /**
   * All three children use -1 here.
   */
  public static final int [] childInhContextTypeVars = { -1, -1, -1 };
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];

  static {
    // Sized by the list nonterminal's inherited-attribute count so that any inherited attribute
    // index of that nonterminal is in range for this child.
    childInheritedAttributes[i_il] = new Lazy [NInitializerList_c.num_inh_attrs]; // Create lazy attributes vector of the appropriate length
  }

  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and its
   * getter overwrites it with the forced value.
   */
  private Object /* THostLCurly_t */ hostLCurly;
  private Object /* NInitializerList_c */ il;
  private Object /* TRCurly_t */ rCurly;

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0> prodleton = new Prodleton();

  public static final NodeFactory<NInitializer_c> factory = new Factory();

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object /* THostLCurly_t */ p_hostLCurly, final Object /* NInitializerList_c */ p_il, final Object /* TRCurly_t */ p_rCurly, final Object /* silver:core:Location */ p_location) {
    // Only isUniqueInvocation and location reach the superclass; the three children are kept in
    // this class's fields.
    super(isUniqueInvocation, p_location);

    hostLCurly = p_hostLCurly;
    il = p_il;
    rCurly = p_rCurly;
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(final NOriginInfo origin, final Object /* THostLCurly_t */ p_hostLCurly, final Object /* NInitializerList_c */ p_il, final Object /* TRCurly_t */ p_rCurly, final Object /* silver:core:Location */ p_location) {
    // Defaults isUniqueInvocation to false; the other two short constructors below also delegate
    // here or to the full constructor.
    this(origin, false, p_hostLCurly, p_il, p_rCurly, p_location);

  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(final boolean isUniqueInvocation, final Object /* THostLCurly_t */ p_hostLCurly, final Object /* NInitializerList_c */ p_il, final Object /* TRCurly_t */ p_rCurly, final Object /* silver:core:Location */ p_location) {
    this(null, isUniqueInvocation, p_hostLCurly, p_il, p_rCurly, p_location);

  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(final Object /* THostLCurly_t */ p_hostLCurly, final Object /* NInitializerList_c */ p_il, final Object /* TRCurly_t */ p_rCurly, final Object /* silver:core:Location */ p_location) {
    this(null, p_hostLCurly, p_il, p_rCurly, p_location);

  }

  public final THostLCurly_t getChild__G_2() {
    // Util.demand forces a thunk. Writing the result back means later calls skip the forcing step,
    // and getChildLazy then returns the already forced value.
    final THostLCurly_t result = (THostLCurly_t)Util.demand(hostLCurly);
    hostLCurly = result;
    return result;
  }

  public final NInitializerList_c getChild_il() {
    final NInitializerList_c result = (NInitializerList_c)Util.demand(il);
    il = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(rCurly);
    rCurly = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indices outside 0 to 2 fall through to null rather than throwing.
    switch (index) {
    case i__G_2:
      return getChild__G_2();
    case i_il:
      return getChild_il();
    case i__G_0:
      return getChild__G_0();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so the result may still be a thunk if the child
    // was never demanded.
    switch (index) {
    case i__G_2:
      return hostLCurly;
    case i_il:
      return il;
    case i__G_0:
      return rCurly;
    }
    return null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Lazy getChildDecSite(final int index) {
    // The switch has no case labels, so this returns null for every index.
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Yields null for any synthesized attribute this production gives no equation.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node, reusing the token children as they are but taking the list child
    // undecorated from the context. The copy therefore does not carry attributes computed on the
    // decorated list.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(hostLCurly, context.childUndecoratedLazy(i_il), rCurly, this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Paired with evalForward below, which throws if it is ever called on this production.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  @SuppressWarnings("unchecked")
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
  }

  /**
   * Must run before any node of this production is decorated, because it fills the shared
   * synthesizedAttributes table; calling it again replaces the equation with an equivalent one.
   */
  static void initProductionAttributeDefinitions() {
    // syn silver:langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:Initializer_c
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy(){

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both constructor arguments are thunks, so neither the folded list nor the location is
        // computed until the object initializer demands them.
        return new PobjectInitializer(false, new Thunk(new Thunk.Evaluable<Object>() {

            @Override
            public final Object eval() {
              // Demands the list child's ast attribute through the decorated child and passes it
              // to PfoldInit; the fresh OriginContext names this node as the origin.
              return PfoldInit.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_il, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitializerList_c));

            }

          }), new Thunk(new Thunk.Evaluable<Object>() {

            @Override
            public final Object eval() {
              // Reads the location annotation from the undecorated term behind this decorated
              // node; the cast relies on that term carrying a location, which this production
              // always has as its one annotation.
              return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

            }

          }));

      }

    };

    // End of initProductionAttributeDefinitions for edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0

  }

  public static final class Factory extends NodeFactory<NInitializer_c> {

    public Factory() {
    }

    @Override
    public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are positional: children[0] to children[2] must follow the child index
      // constants, and annotations[0] is the location. originCtx is not used.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(children[0], children[1], children[2], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: the three child types and the named location argument, applied in
      // that order, producing Initializer_c.
      return  new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }),new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLCurly_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0";
    }

  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0> {

    public Prodleton() {
    }

  
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so the location's name and its AST share an index.
      assert(annotationNames.length == annotationASTs.length);

      // Location is the only expected annotation, so once the names check passes, its AST sits at
      // index 0.
      int locationIndex = 0;

      // check that the expected type (rtype) unifies with nonterminal type the production builds
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
      // Rejects the AST when the requested result type cannot unify with Initializer_c; this
      // happens before any child is reified.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 AST.");
      }

      // check that we are provided with the right number of children from the AST
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // check that we have the right annotations from the AST
      final String[] expectedAnnotationNames = { "silver:core:location" };
      {// Ensure both arrays have the same elements:
        // Arrays.equals compares order as well as contents, so the names must be exactly the one
        // expected name. Any extra, missing or renamed annotation fails here.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }

      }

      final Object hostLCurly;
      // production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0, child _G_2: edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLCurly_t
        Object _G_2;
        try {
        // Each child is reified against its declared type. A failure is rethrown with the
        // production name, the child name, the child count 3 and the child's index, here 0, so the
        // trace shows which child broke.
        _G_2 = Reflection.reify(rules, new BaseTypeRep ("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLCurly_t"), childASTs[0]);
      } catch ( SilverException e ) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0","_G_2",3,0,e);
      }
      hostLCurly = _G_2;

      final Object il;
      // production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0, child il: edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c
        Object _il;
        try {
        // Same pattern for the list child, at index 1.
        _il = Reflection.reify(rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"), childASTs[1]);
      } catch ( SilverException e ) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0","il",3,1,e);
      }
      il = _il;

      final Object rCurly;
      // production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0, child _G_0: edu:umn:cs:melt:ableC:concretesyntax:RCurly_t
        Object _G_0;
        try {
        // Same pattern for the right curly, at index 2.
        _G_0 = Reflection.reify(rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[2]);
      } catch ( SilverException e ) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0","_G_0",3,2,e);
      }
      rCurly = _G_0;

      final Object location;
      // anno: location, from decorated AST: silver:core:location
      Object x;
      try {
        // Uses locationIndex, which is 0, into the annotation ASTs; failures are wrapped with the
        // annotation name rather than a child index.
        x = Reflection.reify(rules, new BaseTypeRep ("silver:core:Location"), annotationASTs[locationIndex]);
      } catch ( SilverException e ) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0","silver:core:location",e);
      }
      location = x;

      // Uses the four-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(hostLCurly, il, rCurly, location);

    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 constructDirect(final Object[] children, final Object[] annotations) {
      { 
        // The counter walks children in index-constant order and then restarts at 0, because
        // annotations are a separate array. For this production the effect is reading children[0],
        // children[1], children[2] and annotations[0].
        int counter = 0;
        final Object hostLCurly = children[counter];
        counter++;
        final Object il = children[counter];
        counter++;
        final Object rCurly = children[counter];
        counter++;
        counter = 0;
        final Object location = annotations[counter];
        counter++;
        return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0(hostLCurly, il, rCurly, location);
      }
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton() {
      return NInitializer_c.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      // Signature text for this production; its child order matches the index constants above.
      return " => top::Initializer_c ::= \'{\' il::InitializerList_c \'}\' ";
    }
  
    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and with the 3 checked in reify.
      return 3;
    }
  
    @Override
    public int getAnnoCount() {
      // Must agree with the single expected annotation name in reify and with annotations[0] in
      // constructDirect.
      return 1;
    }
  
    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same static array the instances use, so entries set through either path are
      // visible to both.
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0.childInheritedAttributes;
    }
   

  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0> getProdleton() {
    // Returns the one static Prodleton, so every instance reports the same reflection helper.
    return prodleton;
  }

}
