/*
 * Represents one concrete-syntax declaration form: a template keyword, an initial struct
 * declaration, a struct declaration list between braces, and a closing semicolon. The six children
 * are kept in fields that may hold deferred values; the typed getters force a child on first use
 * and store the forced value back. initProductionAttributeDefinitions installs the one attribute
 * equation shown here. That equation builds the declaration's AST by treating the initial
 * declaration's synthesized AST value as a NodeFactory and applying it to a deferred fold of the
 * struct list's AST. Instances come from the constructors, from Factory, or from Prodleton, which
 * reifies them from an AST or builds them from arrays, and every instance shares the static
 * attribute tables.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.TTemplate_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtemplateStructDecl_c extends NDeclaration_c {
  /**
   * Child index constants in the order the constructor takes its children and getChild dispatches.
   * Slots 0, 2, 4 and 5 are the terminals, and 1 (d) and 3 (ss) are the nonterminal children.
   */
  public static final int i__G_5 = 0;
  public static final int i_d = 1;
  public static final int i__G_3 = 2;
  public static final int i_ss = 3;
  public static final int i__G_1 = 4;
  public static final int i__G_0 = 5;
  /**
   * One entry per child index; terminal slots are null and only the two nonterminal children carry
   * a type name.
   */
  public static final String[] childTypes = new String[] {
      null, // template
      "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c",
      null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, null
  };
  /**
   * Sizes every per-local table below, so all of them share one index range for local attributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_templateStructDecl_c; 
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the synthesized-attribute count of the Declaration_c nonterminal;
   * initProductionAttributeDefinitions fills the AST slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child. The static block allocates arrays only for d and ss, so the terminal slots
   * stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs]; // Shared among all decorated nodes with this type.
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the six children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each array is as long as the child nonterminal's inherited-attribute count, so equations for
    // that child's inherited attributes are stored by attribute index.
    childInheritedAttributes[i_d] = new Lazy[NTemplateInitialStructDeclaration_c.num_inh_attrs];
    childInheritedAttributes[i_ss] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
  }


  /**
   * The child fields are not final, because each getter replaces a deferred value with its forced
   * result.
   */
  private Object templateKeyword;
  private Object initialDecl;
  private Object lCurly;
  private Object structs;
  private Object rCurly;
  private Object semi;

  /**
   * Stores the children exactly as given, with no forcing, and hands the uniqueness flag and
   * location annotation to the superclass.
   */
  public PtemplateStructDecl_c(final NOriginInfo origin, final boolean isUniqueInvocation, Object o_templateKeyword, Object o_initialDecl, Object o_lCurly, Object o_structs, Object o_rCurly, Object o_semi, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);

    this.templateKeyword = o_templateKeyword;
    this.initialDecl = o_initialDecl;
    this.lCurly = o_lCurly;
    this.structs = o_structs;
    this.rCurly = o_rCurly;
    this.semi = o_semi;

  }
  /**
   * The shorter constructors chain into the full one, defaulting isUniqueInvocation to false and
   * origin to null.
   */
  public PtemplateStructDecl_c(final NOriginInfo origin, Object o_templateKeyword, Object o_initialDecl, Object o_lCurly, Object o_structs, Object o_rCurly, Object o_semi, final Object anno_silver_core_location) {
    this(origin, false, o_templateKeyword, o_initialDecl, o_lCurly, o_structs, o_rCurly, o_semi, anno_silver_core_location);
  }
  public PtemplateStructDecl_c(final boolean isUniqueInvocation, Object o_templateKeyword, Object o_initialDecl, Object o_lCurly, Object o_structs, Object o_rCurly, Object o_semi, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, o_templateKeyword, o_initialDecl, o_lCurly, o_structs, o_rCurly, o_semi, anno_silver_core_location);
  }
  public PtemplateStructDecl_c(Object o_templateKeyword, Object o_initialDecl, Object o_lCurly, Object o_structs, Object o_rCurly, Object o_semi, final Object anno_silver_core_location) {
    this(null, o_templateKeyword, o_initialDecl, o_lCurly, o_structs, o_rCurly, o_semi, anno_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip the forcing.
   * The cast throws ClassCastException if the child holds some other type.
   */
  public final TTemplate_t getChild__G_5() {
    final Object undec = Util.demand(this.templateKeyword);
    this.templateKeyword = undec;
    return (TTemplate_t) undec;
  }
  public final NTemplateInitialStructDeclaration_c getChild_d() {
    final Object undec = Util.demand(this.initialDecl);
    this.initialDecl = undec;
    return (NTemplateInitialStructDeclaration_c) undec;
  }
  public final TLCurly_t getChild__G_3() {
    final Object undec = Util.demand(this.lCurly);
    this.lCurly = undec;
    return (TLCurly_t) undec;
  }
  public final NStructDeclarationList_c getChild_ss() {
    final Object undec = Util.demand(this.structs);
    this.structs = undec;
    return (NStructDeclarationList_c) undec;
  }
  public final TRCurly_t getChild__G_1() {
    final Object undec = Util.demand(this.rCurly);
    this.rCurly = undec;
    return (TRCurly_t) undec;
  }
  public final TSemi_t getChild__G_0() {
    final Object undec = Util.demand(this.semi);
    this.semi = undec;
    return (TSemi_t) undec;
  }

  /**
   * Forces the child through its typed getter; any index outside 0 to 5 yields null.
   */
  public Object getChild(final int index) {
    return switch(index) {
    case 0 -> getChild__G_5();
    case 1 -> getChild_d();
    case 2 -> getChild__G_3();
    case 3 -> getChild_ss();
    case 4 -> getChild__G_1();
    case 5 -> getChild__G_0();
    default -> null;
    };
  }

  /**
   * Returns the stored object without forcing it. It is either a deferred value or, once a getter
   * has run, the forced child.
   */
  public Object getChildLazy(final int index) {
    return switch(index) {
    case 0 -> this.templateKeyword;
    case 1 -> this.initialDecl;
    case 2 -> this.lCurly;
    case 3 -> this.structs;
    case 4 -> this.rCurly;
    case 5 -> this.semi;
    default -> null;
    };
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(int childIndex) {
    switch(childIndex) {
    default: return null;
    }
    
  }

  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Reads from the shared static table, so all instances of this production see the same
   * equations.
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

  /**
   * Rebuilds the node with the terminals and location reused. The two nonterminal children are
   * replaced by the context's undecorated forms at i_d and i_ss. Origin and uniqueness are not
   * passed, so the copy gets the defaults.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PtemplateStructDecl_c(this.templateKeyword, context.childUndecoratedLazy(i_d), this.lCurly, context.childUndecoratedLazy(i_ss), this.rCurly, this.semi, this.anno_silver_core_location);
  }

  /**
   * This production never forwards, so callers must check this before calling evalForward, which
   * always throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) {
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

  /**
   * The same qualified name appears in Factory.toString, Prodleton.getName and the reify error
   * messages, so keep them in step.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
  }

  /**
   * Must run before the AST attribute is demanded, because it fills the shared synthesized table.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Decorates child d and reads its AST attribute as a NodeFactory. It then invokes that
        // factory with a one-element child array and null annotations. The single child is a Thunk
        // that calls PfoldStructItem on the lazily read AST of ss, so the struct list is folded
        // only when the factory's result needs it.
        return (((NodeFactory)context.childDecorated(i_d).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c)).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ss, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c)); } })}, null));
      }
    };
  }

  /**
   * Builds nodes from positional arrays: children[0..5] in child-index order and annotations[0] as
   * the location. originCtx is not passed on.
   */
  public static final class Factory extends NodeFactory<NDeclaration_c> {
    public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtemplateStructDecl_c(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried type is built from the inside out: a function of six children with a location
      // annotation, applied to each child type, then Location, with Declaration_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c";
    }
  }

  /**
   * Shared factory instance used wherever this production is built through NodeFactory.
   */
  public static final NodeFactory<NDeclaration_c> factory = new Factory();

  /**
   * Runtime type information for this production, used to rebuild it from an AST or from plain
   * arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtemplateStructDecl_c> {
    @Override
    public PtemplateStructDecl_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in a fixed order. The result type must unify with Declaration_c, there must
      // be exactly six child ASTs, and the annotation names must equal the expected list. Only
      // then is each child reified against its declared type.
      assert annotationNames.length == annotationASTs.length;
      // Zero because location is the only annotation this production accepts.
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c AST.");
      }
      if (childASTs.length != 6) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c expected 6 child(ren), but got " + childASTs.length + '.');
      }
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares length and order, so a missing or extra annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
      }
      Object o_templateKeyword = null;
      try {
        final TypeRep t_templateKeyword = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t");
        o_templateKeyword = Reflection.reify(rules, t_templateKeyword, childASTs[0]);
      } catch (SilverException e) {
        // A failure is wrapped with the child's name, the child count and its index; a failing
        // childASTs[3], for example, reports "ss", 6 and 3.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c", "_G_5", 6, 0, e);
      }
      Object o_initialDecl = null;
      try {
        final TypeRep t_initialDecl = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c");
        o_initialDecl = Reflection.reify(rules, t_initialDecl, childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c", "d", 6, 1, e);
      }
      Object o_lCurly = null;
      try {
        final TypeRep t_lCurly = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t");
        o_lCurly = Reflection.reify(rules, t_lCurly, childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c", "_G_3", 6, 2, e);
      }
      Object o_structs = null;
      try {
        final TypeRep t_structs = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c");
        o_structs = Reflection.reify(rules, t_structs, childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c", "ss", 6, 3, e);
      }
      Object o_rCurly = null;
      try {
        final TypeRep t_rCurly = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t");
        o_rCurly = Reflection.reify(rules, t_rCurly, childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c", "_G_1", 6, 4, e);
      }
      Object o_semi = null;
      try {
        final TypeRep t_semi = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t");
        o_semi = Reflection.reify(rules, t_semi, childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c", "_G_0", 6, 5, e);
      }
      Object anno_silver_core_location;
      try {
        final TypeRep t_anno_silver_core_location = new BaseTypeRep("silver:core:Location");
        // The location annotation is reified as a Location, and failures name the annotation
        // instead of a child.
        anno_silver_core_location = Reflection.reify(rules, t_anno_silver_core_location, annotationASTs[locationIndex]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c", "silver:core:location", e);
      }
      // Uses the origin-less constructor, so the rebuilt node gets the null origin and the false
      // uniqueness flag.
      return new PtemplateStructDecl_c(o_templateKeyword, o_initialDecl, o_lCurly, o_structs, o_rCurly, o_semi, anno_silver_core_location);
    }
    @Override
    public PtemplateStructDecl_c constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children in index order and then restarts at zero for the
      // annotations. No lengths are checked, so short arrays throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object o_templateKeyword = children[counter];
      counter++;
      Object o_initialDecl = children[counter];
      counter++;
      Object o_lCurly = children[counter];
      counter++;
      Object o_structs = children[counter];
      counter++;
      Object o_rCurly = children[counter];
      counter++;
      Object o_semi = children[counter];
      counter++;

      counter = 0;
      Object o_anno_silver_core_location = annos[counter];
      counter++;

      return new PtemplateStructDecl_c(
        o_templateKeyword,
        o_initialDecl,
        o_lCurly,
        o_structs,
        o_rCurly,
        o_semi,
        o_anno_silver_core_location
      );
    }
    @Override
    public final String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:templateStructDecl_c";
    }
    @Override
    public final RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() {
      return NDeclaration_c.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      // A human-readable signature naming the children d and ss and the quoted terminal tokens.
      return "top::Declaration_c ::= \'template\' d::TemplateInitialStructDeclaration_c \'{\' ss::StructDeclarationList_c \'}\' \';\' ";
    }

    /**
     * Must agree with childTypes, which has six entries, and with the constructor's child
     * parameters.
     */
    @Override
    public int getChildCount() {
      return 6;
    }

    /**
     * Matches the single location annotation that reify and constructDirect read.
     */
    @Override
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns the inherited-attribute name list declared on the superclass side, as this class
     * defines none of its own.
     */
    @Override
    public String[] getOccursInh() {
      return PtemplateStructDecl_c.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PtemplateStructDecl_c.childTypes;
    }

    /**
     * Hands out the same shared table the static block filled, not a copy.
     */
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PtemplateStructDecl_c.childInheritedAttributes;
    }


  }

  /**
   * One shared Prodleton, which every instance returns from getProdleton.
   */
  public static final RTTIManager.Prodleton<PtemplateStructDecl_c> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PtemplateStructDecl_c> getProdleton() {
    return prodleton;
  }

}
