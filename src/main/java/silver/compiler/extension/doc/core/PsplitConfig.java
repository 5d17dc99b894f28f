/*
 * Represents a documentation configuration setting whose only child is a Boolean, built directly,
 * through the Factory, or by reifying an AST through the Prodleton. The child may be stored as an
 * unevaluated value and is forced on first read by getChild_v, which then caches it. Attribute
 * tables are static arrays shared by every instance, and initProductionAttributeDefinitions must
 * run before getSynthesized returns a definition for the file-scope slot. The production never
 * forwards, and undecorating returns the node itself.
 */
package silver.compiler.extension.doc.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsplitConfig extends NDocConfigSetting {
  /**
   * Index of the single child v, used by getChild, getChildLazy and the Factory to locate it in
   * children arrays.
   */
  public final static int i_v = 0;



  /**
   * One entry per child; the lone null entry lines up with the child count of 1 reported
   * elsewhere.
   */
  public final static String[] childTypes = { null };

  public PsplitConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
    super(isUniqueInvocation);
    this.child_v = c_v;
  }

  public PsplitConfig(final NOriginInfo origin, final Object c_v) {
    this(origin, false, c_v);
  }

  public PsplitConfig(final boolean isUniqueInvocation, final Object c_v) {
    this(null, isUniqueInvocation, c_v);
  }

  public PsplitConfig(final Object c_v) {
    this(null, c_v);
  }

  /**
   * Holds either a thunk or an already computed Boolean; getChild_v overwrites it with the forced
   * value so later reads skip re-evaluation.
   */
  private Object child_v;
  public final Boolean getChild_v() {
    // The cast fails with ClassCastException if the demanded value is not a Boolean, so callers
    // must only supply Boolean-valued children.
    final Boolean result = (Boolean)common.Util.demand(child_v);
    child_v = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    // Forces the child, unlike getChildLazy, which hands back whatever is currently stored.
    case i_v:
      return this.getChild_v();
    default:
      // Any index other than 0 yields null instead of an error.
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_v:
      return child_v;
    default:
      return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    // No child has a decoration site, so every index maps to null.
    default:
      return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 1;
  }

  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_splitConfig;

  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance and indexed by Init attribute constants; slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final static Lazy[] localAttributes        = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites        = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  @Override public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * A single row because the production has one child; row 0 serves child v.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  @Override public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PsplitConfig> {
    @Override
    public PsplitConfig reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must be the same length.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
      // Reification fails early when the requested result type cannot unify with DocConfigSetting,
      // before any child is examined.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:splitConfig AST.");
      }

      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:doc:core:splitConfig expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // The production declares no annotations, so only an empty names array passes the equality
      // check.
      final String[] expectedAnnotationNames = new String[] {  };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:core:splitConfig expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_v = null;
      try {
        c_v = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
      } catch(SilverException e) {
        // Wraps the child failure with the production name, the child name v, the child count 1
        // and index 0 to say which child failed.
        throw new ChildReifyTraceException("silver:compiler:extension:doc:core:splitConfig", "v", 1, 0, e);
      }

      return new PsplitConfig(c_v);
    }

    /**
     * Reads only children[0]; the annos array is never consulted, and the second reset of counter
     * has no effect on the result.
     */
    @Override public PsplitConfig constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_v = children[counter];
      counter++;

      counter = 0;


      return new PsplitConfig(c_v);
    }

    @Override public String getName() { return "silver:compiler:extension:doc:core:splitConfig"; }
    @Override public RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
      return NDocConfigSetting.nonterminalton;
    }

    @Override public String getTypeUnparse() {
      return "top::DocConfigSetting ::= v::Boolean ";
    }

    @Override public int getChildCount() {
      return 1;
    }

    @Override public int getAnnoCount() {
      return 0;
    }

    @Override public String[] getOccursInh() {
      return PsplitConfig.occurs_inh;
    }

    @Override public String[] getChildTypes() {
      return childTypes;
    }

    @Override public Lazy[][] getChildInheritedAttributes() {
      return PsplitConfig.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PsplitConfig> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PsplitConfig> prodleton = new PsplitConfig.Prodleton();

  static void initProductionAttributeDefinitions() {
    // File scope is always false for this setting, whatever the child value or context.
    synthesizedAttributes[Init.silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;
      }
    };
  }
  /**
   * No slots are ever filled here, matching the lack of a forward.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:doc:core:splitConfig erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public static final NodeFactory<NDocConfigSetting> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocConfigSetting> {
    @Override
    public final NDocConfigSetting invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the child at index 0 and ignores both the origin context and the annotations.
      return new PsplitConfig(children[i_v]);
    }

    @Override
    public final AppTypeRep getType() {
      // Encodes a one-argument function with no named parameters, from Boolean to
      // DocConfigSetting.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:splitConfig";
    }
  }

  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  /**
   * The value -1 for the single child means it has no inherited-context type variable.
   */
  public final static int[] childInhContextTypeVars = new int[] { -1 };
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The node holds no decoration state of its own, so the undecorated form is the same object.
    return this;
  }

  @Override public String getName() {
    return "silver:compiler:extension:doc:core:splitConfig";
  }

  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
  }
}
