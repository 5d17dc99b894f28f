/*
 * Defines an IO<Boolean> production with one String child, s, whose behaviour comes from mkdirT.
 * When a node is decorated, the local res calls mkdirT with s and the inherited stateIn, both
 * passed lazily. The synthesized stateOut and stateVal are then read from that single IOVal
 * result, as its io and iovalue. The production never forwards. Its Prodleton rebuilds nodes from
 * reflected ASTs or raw child arrays, and Factory builds them from call arguments. The attribute
 * tables are static, shared by every instance and filled by initProductionAttributeDefinitions.
 */
package silver.core;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

public final class Pmkdir extends NIO {

  public static final int i_s = 0;

  /**
   * There is one entry for the single child.
   */
  public static final String[] childTypes = new String[] { null };
  public static final int num_local_attrs = Init.count_local__ON__silver_core_mkdir;
  public static final String[] occurs_local = new String[Pmkdir.num_local_attrs];

  /**
   * The table is sized by NIO's attribute count, because the slots are indexed by the IO
   * nonterminal's attribute constants rather than by the production's own.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[Pmkdir.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pmkdir.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pmkdir.num_local_attrs][];
  /**
   * No entry is filled in this code, as there is no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
  /**
   * Java's defaults leave every entry false, so no local here counts as a forward.
   */
  public static final boolean[] localIsForward = new boolean[Pmkdir.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[Pmkdir.num_local_attrs];
  /**
   * Holds the path argument: first possibly a thunk, then the demanded StringCatter once
   * getChild_s has run.
   */
  private Object s;

  /**
   * Only isUniqueInvocation is handed to NIO; origin is not stored by this constructor.
   */
  public Pmkdir(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s) {
    super(isUniqueInvocation);

    this.s = s;

  }

  /**
   * The shorter constructors chain here, defaulting origin to null and isUniqueInvocation to
   * false.
   */
  public Pmkdir(final NOriginInfo origin, final Object s) {
    this(origin, false, s);
  }
  public Pmkdir(final boolean isUniqueInvocation, final Object s) {
    this(null, isUniqueInvocation, s);
  }
  public Pmkdir(final Object s) {
    this(null, s);
  }

  public final StringCatter getChild_s() {
    final StringCatter result = (StringCatter)Util.demand(s);
    // Caching the demanded value means repeated child reads do not re-force the thunk.
    s = result; // Remove the indirections because we're evaluating them anyway.
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_s();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return s;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The node carries no decoration state of its own, so undecorating yields the same object.
    return this;
  }
  @Override
  public boolean hasForward() {
    // Because this reports false, evalForward is not expected to be called; if it is, it raises an
    // internal error.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:core:mkdir erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:core:mkdir";
  }

  @Override
  public final TypeRep getType() {
    return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean"));
  }

  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // res is the one place mkdirT is called. Both synthesized attributes read it, so they describe
    // the same call rather than two separate ones.
    localAttributes[Init.silver_core_IO_sv_175_2_res__ON__silver_core_mkdir] = new Lazy() {

		@Override
		public final Object eval(final DecoratedNode context) {
  
		  final OriginContext originCtx = context.originCtx;
		  // The child and stateIn go in as lazy references, so neither is forced here; mkdirT
		  // decides when to demand them.
		  return PmkdirT.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_s), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
		}
	};
    // The outgoing IO state is taken from the io attribute of res.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {

		@Override
		public final Object eval(final DecoratedNode context) {
		  final OriginContext originCtx = context.originCtx;
		  return ((NIOVal)(context.localAsIs(Init.silver_core_IO_sv_175_2_res__ON__silver_core_mkdir))).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
		}
	};
    // The Boolean result is taken from the iovalue attribute of res.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {

		@Override
		public final Object eval(final DecoratedNode context) {
		  final OriginContext originCtx = context.originCtx;
		  return ((NIOVal)(context.localAsIs(Init.silver_core_IO_sv_175_2_res__ON__silver_core_mkdir))).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
		}
	};
  }

  public static final RTTIManager.Prodleton<Pmkdir> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pmkdir> {

    public Prodleton() {}

    /** Reify an AST to a Silver-level object */
    @Override
    public Pmkdir reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assertion is checked only when Java assertions are enabled; otherwise mismatched
      // arrays pass through.
      assert annotationNames.length == annotationASTs.length;
      // Make sure it's the right type
      final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean"));
      // For example, a request to reify an IO<String> fails here with a SilverError, before any
      // child is looked at.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing "+ resultType.toString() +
          ", but found "+ givenType.toString() +" production silver:core:mkdir AST.");

      // Make sure we have the right number of children
      if (childASTs.length != 1)
        throw new SilverError("Production silver:core:mkdir expected 1 child(ren), but got "+ childASTs.length +".");

      // Ensure we have the right annotations
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any supplied annotation name makes the arrays differ and is
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:core:mkdir expected "+ Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got "+ Util.namesToString(annotationNames, "none") +".");

      // Now try reifying the children. On exception, add tracing information.
      Object s = null;
      // The child is reified as a String. A SilverException is rewrapped so that the trace names
      // this production and the child s.
      try { s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_s]); } catch (final SilverException e) { throw new ChildReifyTraceException("silver:core:mkdir", "s", 1, 0, e); }

      return new Pmkdir(s);
    }

    /** Construct node directly with provided children and annotations */
    @Override
    public Pmkdir constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in order by position; annos is not read, since the production has no
      // annotations.
      int counter = 0;
      final Object s = children[counter++];
      counter = 0;
      return new Pmkdir(s);
    }

    @Override
    public String getName() {
      return "silver:core:mkdir";
    }
    @Override
    public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
      return NIO.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // This text is the production's signature as shown to users: one String child and an
      // IO<Boolean> result.
      return "top::IO<Boolean> ::= s::String ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      // occurs_inh is inherited from NIO, so it lists the nonterminal's inherited attributes.
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pmkdir> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<NIO> {
    public Factory() {}

    @Override
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used. The node is built through the one-argument constructor, so origin
      // is null and isUniqueInvocation is false.
      return new Pmkdir(children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is a one-argument function from String to IO<Boolean>, with no type variables.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean")));
    }

    @Override
    public final String toString() {
      return "silver:core:mkdir";
    }
  }
}
