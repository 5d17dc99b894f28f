/*
 * Defines a childless Silver tree node whose data lives in four annotations: a list of flow
 * vertices, a list of strings, a grammar name and a source location. The constructors pass these
 * values, plus a unique-invocation flag, to the NUniqueRefSite superclass. Static per-production
 * tables are shared by every instance and read through the accessor overrides by index. Prodleton
 * rebuilds a node either from a reflected AST, checking the result type, the child count and the
 * annotation names before reifying each annotation, or from plain arrays. Factory builds one from
 * an annotations array by position.
 */
package silver.compiler.analysis.uniqueness;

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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PuniqueRefSite extends NUniqueRefSite {
  public static final String[] childTypes = {
  };
  /**
   * Sizes every local-attribute table below, so all of them accept the same range of keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_uniqueRefSite;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table per production is shared by every instance; getSynthesized indexes it
   * directly.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUniqueRefSite.num_syn_attrs];
  /**
   * Empty because the production has no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
  };
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Only the outer dimension is allocated; each row stays null until assigned, and
   * getLocalInheritedAttributes returns that null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUniqueRefSite.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The origin parameter is not part of the super call, so this constructor keeps no origin
   * information.
   */
  public  PuniqueRefSite(final NOriginInfo origin, final boolean i_isUniqueInvocation, final Object i_refFlowDeps, final Object i_refSet, final Object i_sourceGrammar, final Object i_sourceLocation) {
    super(i_isUniqueInvocation, i_refFlowDeps, i_refSet, i_sourceGrammar, i_sourceLocation);
  }
  /**
   * Without an explicit flag, the node is built with isUniqueInvocation set to false.
   */
  public  PuniqueRefSite(final NOriginInfo origin, final Object i_refFlowDeps, final Object i_refSet, final Object i_sourceGrammar, final Object i_sourceLocation) {
    this(origin, false, i_refFlowDeps, i_refSet, i_sourceGrammar, i_sourceLocation);
  }
  /**
   * Passes a null origin, which the main constructor does not use.
   */
  public  PuniqueRefSite(final boolean i_isUniqueInvocation, final Object i_refFlowDeps, final Object i_refSet, final Object i_sourceGrammar, final Object i_sourceLocation) {
    this(null, i_isUniqueInvocation, i_refFlowDeps, i_refSet, i_sourceGrammar, i_sourceLocation);
  }
  /**
   * Combines both defaults: null origin and isUniqueInvocation false. Both reify and
   * constructDirect use this form.
   */
  public  PuniqueRefSite(final Object i_refFlowDeps, final Object i_refSet, final Object i_sourceGrammar, final Object i_sourceLocation) {
    this(null, i_refFlowDeps, i_refSet, i_sourceGrammar, i_sourceLocation);
  }
  /**
   * With no children, every index falls to the default branch and yields null. The same holds for
   * the lazy and decoration-site variants below.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 0;
  }
  /**
   * The index must lie below NUniqueRefSite.num_syn_attrs; a larger one throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  @Override public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * There are no children to undecorate, so the node itself serves as the undecorated form.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so callers should never reach this; if one does, an internal error
   * is raised rather than returning a node.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:analysis:uniqueness:uniqueRefSite erroneously claimed to forward");
  }
  @Override public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  @Override public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  @Override public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  @Override public String getName() {
    return "silver:compiler:analysis:uniqueness:uniqueRefSite";
  }
  /**
   * Builds a fresh BaseTypeRep on each call instead of caching one.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite");
  }
  static void initProductionAttributeDefinitions() {
  }
  public static final RTTIManager.Prodleton<PuniqueRefSite> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PuniqueRefSite> {
    /**
     * Checks run in a fixed order (result type, child count, annotation names), and only then are
     * annotations reified, so a malformed AST is rejected before any reification work.
     */
    @Override public PuniqueRefSite reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;


      final int refFlowDepsIndex = 0;

      final int refSetIndex = 1;

      final int sourceGrammarIndex = 2;

      final int sourceLocationIndex = 3;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite");
        // The declared result type is unified against this production's nonterminal type; a
        // mismatch such as asking for a String aborts with a SilverError.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:uniqueRefSite AST.");
        }
      }
      // Any non-empty childASTs array is rejected, since the production takes no children.
      if(childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:analysis:uniqueness:uniqueRefSite expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:analysis:uniqueness:refFlowDeps", "silver:compiler:analysis:uniqueness:refSet", "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares length and element order, so the AST must list exactly these four
      // annotations in this order; for example, refSet before refFlowDeps fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:analysis:uniqueness:uniqueRefSite expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object refFlowDeps = null;
      Object refSet;
      Object sourceGrammar;
      Object sourceLocation;

      // Each annotation is reified against its declared type: a list of FlowVertex, a list of
      // String, a String, then a Location. A SilverException is rewrapped with the production and
      // annotation names so the trace shows which annotation failed.
      try {
        refFlowDeps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), annotationASTs[0]);
        refSet = null;
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:uniqueRefSite", "silver:compiler:analysis:uniqueness:refFlowDeps", e);
      }

      try {
        refSet = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), annotationASTs[1]);
        sourceGrammar = null;
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:uniqueRefSite", "silver:compiler:analysis:uniqueness:refSet", e);
      }

      try {
        sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[2]);
        sourceLocation = null;
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:uniqueRefSite", "silver:compiler:definition:env:sourceGrammar", e);
      }

      try {
        sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[3]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:analysis:uniqueness:uniqueRefSite", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Uses the four-argument constructor, so a reified node always has isUniqueInvocation false.
      return new PuniqueRefSite(refFlowDeps, refSet, sourceGrammar, sourceLocation);
    }
    @Override
    public PuniqueRefSite constructDirect(final Object[] children, final Object[] annos) {
      // The children array is ignored. annos is read positionally in the same order reify checks,
      // so it must hold at least four entries.
      int counter = 0;
      counter = 0;
      final Object refFlowDeps = annos[counter++];

      final Object refSet = annos[counter++];

      final Object sourceGrammar = annos[counter++];

      final Object sourceLocation = annos[counter++];
      return new PuniqueRefSite(refFlowDeps, refSet, sourceGrammar, sourceLocation);
    }
    @Override
    public String getName() {
      return "silver:compiler:analysis:uniqueness:uniqueRefSite";
    }
    @Override
    public RTTIManager.Nonterminalton<NUniqueRefSite> getNonterminalton() {
      return NUniqueRefSite.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Unparses as a production with nothing on the right-hand side, matching the zero children
      // reported by getChildCount.
      return "top::UniqueRefSite ::= ";
    }
    @Override
    public int getChildCount() {
      return 0;
    }
    @Override
    public int getAnnoCount() {
      // Counts the four annotations, which match the length of expectedAnnotationNames in reify.
      return 4;
    }
    @Override
    public String[] getOccursInh() {
      return PuniqueRefSite.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PuniqueRefSite.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PuniqueRefSite.childInheritedAttributes;
    }
  }

  @Override public RTTIManager.Prodleton<PuniqueRefSite> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NUniqueRefSite> factory = new Factory();

  public static final class Factory extends NodeFactory<NUniqueRefSite> {
    @Override
    public final NUniqueRefSite invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Annotations are taken by position, refFlowDeps through sourceLocation. originCtx and
      // children are not used, and isUniqueInvocation defaults to false.
      return new PuniqueRefSite(annotations[0], annotations[1], annotations[2], annotations[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is built as a curried application: a function type with zero positional
      // parameters and four named annotations is applied, in order, to each annotation's type and
      // finally to UniqueRefSite as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] {"refFlowDeps", "refSet", "sourceGrammar", "sourceLocation"}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:analysis:uniqueness:uniqueRefSite";
    }
  }
}
