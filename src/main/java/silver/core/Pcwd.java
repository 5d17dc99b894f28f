/*
 * Defines the IO<String> production that yields the current working directory; it takes no
 * children. initProductionAttributeDefinitions fills the static attribute tables: the local res
 * calls PcwdT with the inherited stateIn token, and the synthesized stateOut and stateVal read the
 * io and iovalue attributes of that IOVal result. The Prodleton rebuilds the node from an AST
 * after checking its type, child count and annotations. Factory builds the node through the
 * NodeFactory interface.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

public final class Pcwd extends NIO {

  public final static String[] childTypes = {
  };

  public final static int num_local_attrs = Init.count_local__ON__silver_core_cwd;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized from the IO nonterminal's inherited attribute count, which NIO supplies.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /**
   * Slots stay null until initProductionAttributeDefinitions fills them; getSynthesized reads this
   * table directly by index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero-length because the production has no children, so any index passed to
   * getChildInheritedAttributes falls outside it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  public final static int[] childInhContextTypeVars = new int[0];
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];





  /**
   * Every other constructor chains down to this one, which hands isUniqueInvocation to the NIO
   * constructor.
   */
  public Pcwd(final NOriginInfo originInfo, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public Pcwd(final NOriginInfo originInfo) { this(originInfo, false); }
  public Pcwd(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public Pcwd() { this(null); }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  @Override
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(final int prodleton) {
    return localInheritedAttributes[prodleton];
  }
  public Lazy[] getChildInheritedAttributes(final int prodleton) {
    return childInheritedAttributes[prodleton];
  }
  /**
   * With no children there is nothing to undecorate, so the node itself is the undecorated form.
   */
  @Override
  public Node evalUndecorate(final  DecoratedNode dn) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  @Override
  public Node evalForward(final  DecoratedNode dn) {
    throw new SilverInternalError("Production silver:core:cwd erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int prodleton) {
    return localIsForward[prodleton];
  }
  public Lazy getLocal(final int prodleton) {
    return localAttributes[prodleton];
  }
  public Lazy getLocalDecSite(final int prodleton) {
    return localDecSites[prodleton];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }



  @Override
  public String getName() {
    return "silver:core:cwd";
  }

  @Override
  public final TypeRep getType() {
    return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
  }

  /**
   * Must run before any attribute of a Pcwd node is demanded, because until then the local and
   * synthesized slots it sets hold null.
   */
  static void initProductionAttributeDefinitions() {
  // The local res is the IOVal from PcwdT, fed the stateIn token that this node inherits, so
  // reading the directory depends on the incoming IO state.
  localAttributes[Init.silver_core_IO_sv_252_2_res__ON__silver_core_cwd] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PcwdT.invoke(new common.OriginContext(context.getNode(), null), (Object)context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
          }
        };
  // stateOut and stateVal are both taken from the same local res rather than calling PcwdT
  // themselves. They give the IO state after the call and the String value respectively.
  synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NIOVal)context.localAsIs(Init.silver_core_IO_sv_252_2_res__ON__silver_core_cwd)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
          }
        };
  synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NIOVal)context.localAsIs(Init.silver_core_IO_sv_252_2_res__ON__silver_core_cwd)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
          }
        };
  }

  public static final RTTIManager.Prodleton<Pcwd> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pcwd> {
    public Prodleton() { super(); }
    @Override
    public Pcwd reify(final NAST origAST, final ConsCell annotations, final TypeRep givenResultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and their AST values must pair up one to one; this is checked only when assertions
      // are enabled.
      assert(annotationNames.length == annotationASTs.length);

      TypeRep realResultType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
      if (!(TypeRep.unify(givenResultType, realResultType)))
        throw new SilverError("reify is constructing " + givenResultType.toString() + ", but found " + realResultType.toString() + " production silver:core:cwd AST.");

      if (childASTs.length != 0)
        throw new SilverError("Production silver:core:cwd expected " + 0 + " child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {
      };

      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:core:cwd expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      return new Pcwd();

    }

    /**
     * Ignores both arrays and returns a fresh node, since the production takes neither children
     * nor annotations.
     */
    @Override
    public Pcwd constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      counter = 0;
      return new Pcwd();
    }

    @Override
    public String getName() {
      return "silver:core:cwd";
    }
    @Override
    public RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }

    /**
     * Signature text with result type IO<String> and nothing after ::= because there are no
     * children.
     */
    @Override
    public String getTypeUnparse() { return "top::IO<String> ::= "; }

    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }



  @Override
  public RTTIManager.Prodleton<Pcwd> getProdleton() { return prodleton; }

  /**
   * Builds a new Pcwd on each call, ignoring its arguments; getType reports a zero-argument
   * function returning IO<String>.
   */
  public static final class Factory extends NodeFactory<NIO> {
    public Factory() { super(); }
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pcwd();
    }
    public final AppTypeRep getType() {
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:core:cwd";
    }
  }
  public static final NodeFactory<NIO> factory = new Factory();
}
