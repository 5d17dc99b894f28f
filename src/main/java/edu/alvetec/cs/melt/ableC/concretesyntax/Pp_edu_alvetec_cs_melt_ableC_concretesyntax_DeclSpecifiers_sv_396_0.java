/*
 * Represents one struct member declaration in the concrete syntax tree, made of a
 * specifier-qualifier list, a struct declarator list and a semicolon, and turns it into a one-item
 * list of abstract struct items. Children may arrive as unevaluated thunks and are forced on first
 * access by the getChild_ accessors, which cache the forced value back into the field. All
 * attribute equation tables are static arrays shared by every instance and are filled once by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds nodes from reflected ASTs or
 * plain arrays, and Factory builds them from child and annotation arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructItem;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0 extends NStructDeclaration_c {
  /**
   * Positional indices of the three children, matching the switch cases in getChild and
   * getChildLazy; i__G_0 is the semicolon terminal.
   */
  public static final int i_sqs = 0;
  public static final int i_decls = 1;
  public static final int i__G_0 = 2;

  /**
   * The third entry is null because the semicolon is a terminal, so it has no inherited attribute
   * slots; the static block below fills only rows 0 and 1.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c", null };
  /**
   * Size of every per-local table below comes from this Init count, so all local arrays share one
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0;
  public static final String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized attribute numbers; slots without an equation in
   * initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaration_c.num_syn_attrs];
  /**
   * One row per child; row 2 stays null for the semicolon terminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.num_local_attrs];
  /**
   * -1 for each of the three children; the local array gets its length from num_local_attrs.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };  public static final int[] localInhContextTypeVars = new int [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.num_local_attrs];

  static {
    // inherited attribute slots for the nonterminal children
    childInheritedAttributes[0] = new Lazy[NSpecifierQualifierList_c.num_inh_attrs];
    // Row sizes come from each child nonterminal's inherited attribute count so the Init indices
    // used in initProductionAttributeDefinitions fit.
    childInheritedAttributes[1] = new Lazy[NStructDeclaratorList_c.num_inh_attrs];
  }

  /**
   * Each field holds either the child itself or a thunk until a getChild_ accessor forces and
   * replaces it.
   */
  private Object childSqs;
  private Object childDecls;
  private Object childSemi;

  /**
   * The location value is handed to the superclass, which exposes it as anno_silver_core_location,
   * read later by evalUndecorate.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object sqs, final Object decls, final Object semi, final Object location) {
    super(isUniqueInvocation,location);

    this.childSqs = sqs;
    this.childDecls = decls;
    this.childSemi = semi;
  }
  /**
   * Shorter constructors fill in isUniqueInvocation as false and origin as null before reaching
   * the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0(final NOriginInfo origin, final Object sqs, final Object decls, final Object semi, final Object location) {
    this(  origin, false, sqs, decls, semi, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0(final boolean isUniqueInvocation, final Object sqs, final Object decls, final Object semi, final Object location) {
    this(null,  isUniqueInvocation, sqs, decls, semi, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0(final Object sqs, final Object decls, final Object semi, final Object location) {
    this(null,  sqs, decls, semi, location);
  }

  public final NSpecifierQualifierList_c getChild_sqs() {
    // Util.demand evaluates a thunk if one is stored; writing the result back means later calls
    // skip evaluation, and a child of another type fails here with a ClassCastException.
    NSpecifierQualifierList_c tmp = (NSpecifierQualifierList_c) Util.demand(this.childSqs);
    this.childSqs = tmp;
    return tmp;
  }

  public final NStructDeclaratorList_c getChild_decls() {
    NStructDeclaratorList_c tmp = (NStructDeclaratorList_c) Util.demand(this.childDecls);
    this.childDecls = tmp;
    return tmp;
  }

  public final TSemi_t getChild__G_0() {
    TSemi_t tmp = (TSemi_t) Util.demand(this.childSemi);
    this.childSemi = tmp;
    return tmp;
  }

  /**
   * Forces the child; any index other than 0, 1 or 2 yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_sqs();
      case 1:
        return this.getChild_decls();
      case 2:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Returns the stored field as is, so a thunk is not evaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.childSqs;
      case 1:
        return this.childDecls;
      case 2:
        return this.childSemi;
      default:
        return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the undecorated lazy forms of children 0 and 1, reusing
    // the semicolon terminal and location annotation unchanged.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.childSemi, this.anno_silver_core_location);
  }

  /**
   * False here, so evalForward throws if the runtime calls it anyway.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep(    "edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
  }

  static void initProductionAttributeDefinitions() {
    // The ast equation: a single-element list holding a PstructItem built from child 0's
    // attributes, a deferred type and deferred declarators. Wrapping type and declarators in
    // thunks means neither is computed until the struct item reads it.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new ConsCell(new PstructItem(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The type is worked out from the location of child 0 and its four specifier attributes:
          // type qualifiers, pre, real and mutate type specifiers, each read lazily.
          return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // getTermThatWasDecorated recovers the undecorated child 0 so its location annotation
            // can be read; the cast assumes that term carries an Alocation.
            return (((Alocation)(common.Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))))).getAnno_silver_core_location());
          }})
, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c));
        }}), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Declarators come from folding the ast attribute of child 1, the declarator list.
          return PfoldStructDeclarator.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaratorList_c));
        }})), ConsCell.nil);
      }
    };
    // Child 0's givenQualifiers inherited attribute is fed from that same child's typeQualifiers
    // synthesized attribute, so the list receives back the qualifiers it collected itself.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
      }
    };
    // The declarator list always gets a fresh PbaseTypeExpr as its given type; the type worked out
    // from the specifiers reaches PstructItem separately through the thunk above.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaratorList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PbaseTypeExpr(false);
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0> {
    /**
     * Checks run in order: the requested result type must unify with StructDeclaration_c, there
     * must be exactly three child ASTs, and the annotation names must equal exactly the single
     * location annotation. For example, two child ASTs raise a SilverError ending "expected 3
     * child(ren), but got 2.".
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Location is the only annotation, so its AST sits at position 0 of annotationASTs.
      int silver__core__location__index = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0 AST.");
      if(childASTs.length != 3) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0 expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object childSqs = null;
      Object childDecls = null;
      Object childSemi = null;
      Object anno_silver_core_location = null;
      // Each child is reified against its expected type; a failure is rethrown as a
      // ChildReifyTraceException naming the child, the child count 3 and its index, so the error
      // points at the failing position.
      try { childSqs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException(    "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0", "sqs", 3, 0, e); }
      try { childDecls = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c"), childASTs[1]); } catch(SilverException e) { throw new ChildReifyTraceException(    "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0", "decls", 3, 1, e); }
      try { childSemi = Reflection.reify(rules, new BaseTypeRep                  ("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]); } catch(SilverException e) { throw new ChildReifyTraceException(    "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0", "_G_0", 3, 2, e); }
      // Annotation failures get their own trace exception carrying the annotation name instead of
      // a child index.
      try { anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0", "silver:core:location", e); }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0(childSqs, childDecls, childSemi, anno_silver_core_location);
    }

    /**
     * Reads children in positions 0, 1, 2, then resets the counter to read the location from
     * annos[0]; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object childSqs = children[counter];
      counter++;
      Object childDecls = children[counter];
      counter++;
      Object childSemi = children[counter];
      counter++;
      counter = 0;
      Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0(childSqs, childDecls, childSemi, anno_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0";
    }

    @SuppressWarnings(value={"unchecked"})
    public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
      // The cast passes through the raw Nonterminalton type because the shared nonterminalton is
      // typed for the nonterminal, not this production.
      return (RTTIManager.Nonterminalton<NStructDeclaration_c>)(RTTIManager.Nonterminalton)NStructDeclaration_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::StructDeclaration_c ::= sqs::SpecifierQualifierList_c decls::StructDeclaratorList_c ';' ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0.prodleton;
  }
  /**
   * One Prodleton instance is shared by all nodes and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0> prodleton = new Prodleton();
  public static final NodeFactory<NStructDeclaration_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStructDeclaration_c> {
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0..2] map to sqs, decls and semi, and annotations[0] to location, the same order
      // as the four-argument constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0( children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Builds the curried production type: a function of three children with a named location
      // annotation, applied in turn to the specifier list, declarator list, semicolon and location
      // types, and yielding StructDeclaration_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaratorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_396_0";
    }

  }
}
