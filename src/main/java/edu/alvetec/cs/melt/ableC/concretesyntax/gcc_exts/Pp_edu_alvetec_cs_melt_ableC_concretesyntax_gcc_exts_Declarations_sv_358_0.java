/*
 * Builds one kind of parameter declaration: specifiers, a declarator and a trailing attribute
 * list, plus a location annotation. Children are stored possibly unevaluated and are forced and
 * cached by the getters on first use. initProductionAttributeDefinitions fills the static
 * attribute tables that every instance shares. Those tables feed the specifiers' qualifiers back
 * into the specifiers and give the declarator a plain base type expression. They also compute a
 * local base type and assemble a parameterDecl tree whose attribute list merges all three
 * children. The Prodleton rebuilds a node from a reflected AST after checking its shape, and the
 * Factory builds one from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 extends NParameterDeclaration_c {
  /**
   * Child indices used by getChild, getChildLazy and the attribute tables; they follow constructor
   * argument order and the order of childTypes.
   */
  public static final int i_ds = 0;

  public static final int i_d = 1;

  public static final int i_aa = 2;

  /**
   * Type names of the three children in index order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {
      "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c",
      "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c",
      "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"};

  /**
   * Count of local attributes taken from Init; it sizes every per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0;

  /**
   * Names of local attributes indexed by local key, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static, so one table serves every instance; slots are indexed by Init constants and filled in
   * initProductionAttributeDefinitions, and slots left unfilled stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * One row per child, indexed by child position; the rows are allocated in the static block
   * because each child type has its own inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  /**
   * Per-local rows of inherited-attribute definitions, returned by getLocalInheritedAttributes.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes even though hasForward reports false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  /**
   * Per-local flags read by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The rows must exist before initProductionAttributeDefinitions stores into
    // childInheritedAttributes[0..2]; class initialization runs this block before any static
    // method can be called.
    childInheritedAttributes[0] = new common.Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NDeclarator_c.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NAttributes_c.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated value or the forced node; the matching getter
   * replaces it with the forced node.
   */
  private Object child_ds;

  private Object child_d;

  private Object child_aa;

  /**
   * Stores the three children unforced and hands the unique-invocation flag and location to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(final NOriginInfo origin,
      final boolean isUniqueInvocation, final Object ds, final Object d, final Object aa,
      final Object location) {
    super(isUniqueInvocation, location);
    this.child_ds = ds;
    this.child_d = d;
    this.child_aa = aa;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(final NOriginInfo origin, final Object ds,
      final Object d, final Object aa, final Object location) {
    this(origin, false, ds, d, aa, location);
  }

  /**
   * Supplies a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(final boolean isUniqueInvocation, final Object ds,
      final Object d, final Object aa, final Object location) {
    this(null, isUniqueInvocation, ds, d, aa, location);
  }

  /**
   * Shortest form: null origin and isUniqueInvocation false, via the constructor above.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(final Object ds, final Object d, final Object aa,
      final Object location) {
    this(null, ds, d, aa, location);
  }

  public final NDeclarationSpecifiers_c getChild_ds() {
    // demand forces the stored value if it is still pending, and writing the result back means
    // later calls skip that evaluation.
    NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c) common.Util.demand(this.child_ds);
    this.child_ds = result;
    return result;
  }

  public final NDeclarator_c getChild_d() {
    NDeclarator_c result = (NDeclarator_c) common.Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }

  public final NAttributes_c getChild_aa() {
    NAttributes_c result = (NAttributes_c) common.Util.demand(this.child_aa);
    this.child_aa = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the requested child; any index other than 0, 1 or 2 gives null.
    switch (index) {
      case i_ds:
        return this.getChild_ds();
      case i_d:
        return this.getChild_d();
      case i_aa:
        return this.getChild_aa();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so the result is a pending value or a node
    // depending on whether the getter has already run.
    switch (index) {
      case i_ds:
        return this.child_ds;
      case i_d:
        return this.child_d;
      case i_aa:
        return this.child_aa;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index gives null: no child here has a declaration site.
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
    // Reads the shared static table; an index whose slot was never set returns null.
    return this.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
    // location annotation.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(context.childUndecoratedLazy(0),
        context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // The production never forwards, so evalForward below is not expected to run and throws if it
    // does.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName()
        + " erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0";
  }

  @Override
  public final common.TypeRep getType() {
    // Builds a fresh BaseTypeRep on every call.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
  }

  /**
   * Must run before any node of this production is decorated, because the Lazy entries it installs
   * are the only definitions the static tables get; each entry evaluates against the DecoratedNode
   * it is given.
   */
  static void initProductionAttributeDefinitions() {
    // declaredIdents is a one-element list holding the declarator's declaredIdent, left
    // unevaluated; for a parameter written as x it yields a list containing only x.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new common.ConsCell(
            context
                .childDecoratedSynthesizedLazy(
                    1,
                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
            common.ConsCell.nil);
      }
    };
    // The specifiers child receives as givenQualifiers its own synthesized typeQualifiers, read
    // from the decorated child when this entry is evaluated.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context
            .childDecorated(0)
            .synthesized(
                edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // The declarator is given a plain baseTypeExpr rather than bt; the real base type reaches the
    // result separately through bt in the ast below.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PbaseTypeExpr(false);
      }
    };
    // Local "bt": the base type worked out from the declaration specifiers.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_362_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Argument order is a location followed by the qualifier, pre-, real and mutate
        // type-specifier lists, all taken from the specifiers child.
        return PfigureOutTypeFromSpecifiers.invoke(
            new OriginContext(context.getNode(), null),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Recovers the undecorated specifiers term and reads its location annotation;
                // inside a Thunk this work happens only if figureOutTypeFromSpecifiers actually
                // asks for the location.
                return ((Alocation) common.Util
                    .uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context
                        .getNode(), null),
                        context.childDecoratedLazy(0))))
                    .getAnno_silver_core_location();
              }
            }),
            context
                .childDecoratedSynthesizedLazy(
                    0,
                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
            context
                .childDecoratedSynthesizedLazy(
                    0,
                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
            context
                .childDecoratedSynthesizedLazy(
                    0,
                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
            context
                .childDecoratedSynthesizedLazy(
                    0,
                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
      }
    };
    // The ast is parameterDecl with, in order, the folded storage class, the undecorated bt local,
    // the declarator's ast, the declared name wrapped in justName, and the merged attributes.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PparameterDecl(
            false,
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Folds the specifiers' storageClass list into one value, deferred until
                // parameterDecl demands it.
                return PfoldStorageClass
                    .invoke(
                        new OriginContext(context.getNode(), null),
                        context
                            .childDecoratedSynthesizedLazy(
                                0,
                                edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
              }
            }),
            common.Thunk.transformUndecorate(context
                .localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_362_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0)),
            context
                .childDecoratedSynthesizedLazy(
                    1,
                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
            new PjustName(
                false,
                context
                    .childDecoratedSynthesizedLazy(
                        1,
                        edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c)),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // appendAttribute receives the specifiers' attributes first and, second, the
                // combination of the declarator's attributes with the trailing list's ast, so
                // specifier attributes come before the other two sources.
                return PappendAttribute
                    .invoke(
                        new OriginContext(context.getNode(), null),
                        context
                            .childDecoratedSynthesizedLazy(
                                0,
                                edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
                        new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Inner combination: the declarator's attributes first, then the ast
                            // of the trailing Attributes_c child at index 2.
                            return PappendAttribute
                                .invoke(
                                    new OriginContext(context.getNode(), null),
                                    context
                                        .childDecoratedSynthesizedLazy(
                                            1,
                                            edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
                                    context
                                        .childDecoratedSynthesizedLazy(
                                            2,
                                            Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c));
                          }
                        }));
              }
            }));
      }
    };
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared Prodleton, returned by getProdleton on every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0> prodleton = new Prodleton();

  public static final class Prodleton extends
      RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 reify(final NAST origAST,
        final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name needs exactly one matching AST.
      assert (annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      // The requested result type must unify with ParameterDeclaration_c; otherwise reify fails
      // before touching any child.
      TypeRep givenType = new common.BaseTypeRep(
          "edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError(
            "reify is constructing "
                + resultType.toString()
                + ", but found "
                + givenType.toString()
                + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 AST.");
      // Exactly three child ASTs are accepted; for example, two children raise an error naming the
      // count 2.
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 expected 3 child(ren), but got "
                + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must equal the one-element list silver:core:location exactly; no annotations or
      // extra annotations both fail.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 expected "
                + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                + common.Util.namesToString(annotationNames, "none") + ".");
      Object ds = null;
      Object d;
      Object aa;
      Object location;
      try {
        // Each child is reified against its expected type; a failure is rethrown with the
        // production name, the child's name, the child count 3 and the child's index, so the trace
        // shows which child was wrong.
        ds = Reflection.reify(
            rules,
            new common.BaseTypeRep(
                "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
        d = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0",
            "ds", 3, 0, e);
      }
      try {
        d = Reflection.reify(rules, new common.BaseTypeRep(
            "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]);
        aa = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0",
            "d", 3, 1, e);
      }
      try {
        aa = Reflection.reify(rules, new common.BaseTypeRep(
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[2]);
        location = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0",
            "aa", 3, 2, e);
      }
      try {
        // The single annotation is reified as a Location, and its failures are wrapped separately
        // as an annotation trace.
        location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"),
            annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException(
            "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0",
            "silver:core:location", e);
      }
      // Uses the four-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(ds, d, aa,
          location);
      return result;
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 constructDirect(final Object[] children,
        final Object[] annos) {
      // Reads children positionally as ds, d, aa, then resets the counter to 0 to read
      // annotations; neither array's length is checked, so a shorter array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object ds = children[counter];
      counter++;
      Object d = children[counter];
      counter++;
      Object aa = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(ds, d, aa,
          location);
      return result;
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0";
    }

    public RTTIManager.Nonterminalton<NParameterDeclaration_c> getNonterminalton() {
      // Links this production to the ParameterDeclaration_c nonterminal it builds.
      return NParameterDeclaration_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: result ParameterDeclaration_c from the three named children.
      return " => top::ParameterDeclaration_c ::= ds::DeclarationSpecifiers_c d::Declarator_c aa::Attributes_c ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      // Location is the only annotation, matching the check in reify.
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Shared factory for building nodes from plain arrays.
   */
  public static final NodeFactory<NParameterDeclaration_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NParameterDeclaration_c> {
    @Override
    public final NParameterDeclaration_c invoke(final OriginContext originCtx,
        final Object[] children, final Object[] annotations) {
      // Ignores originCtx and takes children[0..2] and annotations[0] positionally, so the arrays
      // must follow ds, d, aa and location order.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0(children[0], children[1], children[2],
          annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a function of three positional arguments plus the named location annotation,
      // applied in turn to DeclarationSpecifiers_c, Declarator_c, Attributes_c and Location, with
      // ParameterDeclaration_c as its result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
          new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(3,
              new String[] {"location"}),
              new common.BaseTypeRep(
                  "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")),
              new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")),
              new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")),
              new common.BaseTypeRep("silver:core:Location")),
          new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"));
    }

    @Override
    public final String toString() {
      // Matches getName, so the factory prints as the production's full name.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0";
    }
  }
}
