/*
 * Defines a Name tree node holding one Pattern child and a location annotation. Per-instance state
 * is only the child, which is forced and cached on first access. Static tables indexed by
 * attribute number carry the attribute definitions for every instance.
 * initProductionAttributeDefinitions fills the pretty-print slot, and that slot stays null until
 * it runs. The forward is a plain name with the text <unknown>. The nested Prodleton validates a
 * generic AST (result type, one child, one annotation) before building a node, and Factory and
 * constructDirect build nodes directly from arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;

public final class PantiquotePatternName extends NName {
  /**
   * Index of the single Pattern child, used by evalUndecorate.
   */
  public final static int i_p = 0;

  public final static String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern"};
  /**
   * Local-attribute count from Init, used as the length of every local table below.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternName;
  public final static String[] occurs_local = new String[PantiquotePatternName.num_local_attrs];
  /**
   * Slots follow NName's synthesized attribute numbering and are null until a definition is
   * stored.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NName.num_syn_attrs];
  /**
   * There is one row, because the production has exactly one child.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public final static common.Lazy[] localAttributes = new common.Lazy[PantiquotePatternName.num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[PantiquotePatternName.num_local_attrs];
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[PantiquotePatternName.num_local_attrs][];
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NName.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[PantiquotePatternName.num_local_attrs];
  /**
   * -1 for the only child.
   */
  public final static int[] childInhContextTypeVars = {-1};
  public final static int[] localInhContextTypeVars = new int[PantiquotePatternName.num_local_attrs];
  static {
    // The child's row is sized by Pattern's inherited attribute count, not Name's.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  }
  /**
   * Replaced by the forced NPattern the first time getChild_p runs, which is why it is mutable.
   */
  private Object p;

  /**
   * Constructor that the others delegate to, filling in false and null for omitted arguments.
   */
  public PantiquotePatternName(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object p, final Object a_silver_core_location) {
    super( isUniqueInvocation, a_silver_core_location);
    this.p = p;
  }

  public PantiquotePatternName(final silver.core.NOriginInfo origin, final Object p, final Object a_silver_core_location) {
    this(origin, false, p, a_silver_core_location);
  }

  public PantiquotePatternName(final boolean isUniqueInvocation, final Object p, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, p, a_silver_core_location);
  }

  public PantiquotePatternName(final Object p, final Object a_silver_core_location) {
    this(null, p, a_silver_core_location);
  }

  /**
   * Demands the stored value, casts it to NPattern and caches it in p, so repeated calls avoid
   * re-evaluation. A non-pattern value throws ClassCastException at the cast.
   */
  public final silver.compiler.extension.patternmatching.NPattern getChild_p() {
    final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern)common.Util.demand(p);
    p = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Index 0 forces the child; every other index returns null.
    switch (index) {
    case 0: return getChild_p();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns p without forcing it, so the value may be a pending thunk.
    case 0: return p;
    default: return null;
    }
  }

  /**
   * No declaration site exists for any child; null for all indices.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * An out-of-range index throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return PantiquotePatternName.synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PantiquotePatternName.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PantiquotePatternName.childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a fresh node from the context's undecorated child and this node's location.
    return new PantiquotePatternName(context.childUndecoratedLazy(i_p), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward is independent of the child and context: a name with the text <unknown> and the
    // built-in location.
    return new Pname(false, new common.StringCatter("<unknown>"), Init.global_builtin);
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return PantiquotePatternName.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PantiquotePatternName.localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return PantiquotePatternName.localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return PantiquotePatternName.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PantiquotePatternName.occurs_local[i];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
  }

  static void initProductionAttributeDefinitions() {
    // Installs the pp definition under Init's pp index for Name. The resulting document is the
    // text $Name{, the child's pretty-printed unparse, then }.
    PantiquotePatternName.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The child's part sits in a Thunk, which delays demanding its unparse attribute until
        // that piece is evaluated.
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$Name{")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
                        // Calls the Show instance's pp member on a Ptext holding the child's lazy
                        // unparse value, with a new OriginContext built on this node.
                        return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),  null), new Object[]{new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))}, null);
                      }
})), new silver.langutil.pp.Ptext(false, new common.StringCatter("}")));
      }
    };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquotePatternName> {
    @Override
    public PantiquotePatternName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
      // Fails with a SilverError when the requested result type cannot unify with Name.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName expected 1 child(ren), but got "+childASTs.length+".");
      }
      String[] expectedAnnotationNames = {
        "silver:core:location"
      };
      // Requires the annotation names to equal exactly the one-element list in the same order.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName expected "+common.Util.namesToString(expectedAnnotationNames,"no")+" annotation(s), but got "+common.Util.namesToString(annotationNames,"none")+".");
      }
      Object p = null;
      Object a_silver_core_location;
      try {
        p = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        // A child reify failure is rethrown with the production name, the child name p, the count
        // 1 and the position 0.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName", "p", 1, 0, e);
      }
      try {
        // The sole annotation AST is reified as a Location, and errors carry the annotation name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName", "silver:core:location", e);
      }
      return new PantiquotePatternName(p, a_silver_core_location);
    }

    @Override
    public PantiquotePatternName constructDirect(final Object[] children, final Object[] annos) {
      // Separate counters are not kept: counter restarts at 0, so the first child and the first
      // annotation are used.
      int counter = 0;
      final Object p = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new PantiquotePatternName(p, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName";
    }

    public common.RTTIManager.Nonterminalton<NName> getNonterminalton() {
      return NName.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::ableC:Name ::= p::Pattern ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // Refers to the occurs_inh field inherited from NName, because this class declares none.
      return PantiquotePatternName.occurs_inh;
    }

    public String[] getChildTypes() {
      return PantiquotePatternName.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PantiquotePatternName.childInheritedAttributes;
    }

  }

  /**
   * Single shared Prodleton instance, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PantiquotePatternName> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PantiquotePatternName> getProdleton() {
    return PantiquotePatternName.prodleton;
  }

  public static final common.NodeFactory<NName> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NName> {
    @Override
    public final NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses element 0 of each array and ignores the rest.
      return new PantiquotePatternName(children[0], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type from a Pattern child and a named location annotation of type
      // Location to Name.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternName";
    }
  }

}
