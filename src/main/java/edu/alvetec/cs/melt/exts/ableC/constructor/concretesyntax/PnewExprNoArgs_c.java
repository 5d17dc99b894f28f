/*
 * Represents the concrete form `new <specifier-qualifier list> ( )` as a PrimaryExpr_c node with
 * four children (the new token, the specifier/qualifier list, and the two parenthesis tokens) plus
 * a location annotation. Its ast attribute turns this into an abstract new-expression with an
 * empty argument list and a type name. The type name comes from a local attribute, which derives a
 * base type expression from the list child's qualifier and specifier attributes. If the list child
 * carries anything other than an empty attribute list, that base type is wrapped with a warning.
 * Children are stored as possibly lazy values and forced on first access. The static attribute
 * tables stay empty until initProductionAttributeDefinitions fills them, and Prodleton and Factory
 * build nodes from reflected ASTs or from plain arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Pwrn;

/**
 * Node class for this production, with no forwarding. All attribute equations live in the shared
 * static tables, so every instance behaves the same apart from its children and location.
 */
public final class PnewExprNoArgs_c extends NPrimaryExpr_c {

  /**
   * Child index of the new token; it matches case 0 in getChild, getChildLazy and getChildDecSite.
   */
  public static final int i__G_3 = 0;
  /**
   * Holds either an unevaluated lazy value or the forced token; the getter below overwrites it
   * with the forced form.
   */
  private Object childNew;
  public final edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.TNew_t getChild__G_3() {
    // Util.demand forces the stored value. Writing the result back means later calls return the
    // cached child without forcing it again.
    edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.TNew_t u = (edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.TNew_t)common.Util.demand(childNew); childNew = u; return u;
  }

  public static final int i_sqs = 1;
  private Object childSqs;
  /**
   * The specifier/qualifier list at index 1 is the only child whose attributes are read or
   * supplied by this production.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c getChild_sqs() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c u = (edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c)common.Util.demand(childSqs); childSqs = u; return u;
  }

  public static final int i__G_1 = 2;
  private Object childLParen;
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_1() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t u = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t)common.Util.demand(childLParen); childLParen = u; return u;
  }

  public static final int i__G_0 = 3;
  private Object childRParen;
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_0() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t u = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t)common.Util.demand(childRParen); childRParen = u; return u;
  }

  /**
   * Returns the forced child for indices 0 to 3 and null for any other index.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild_sqs();
      case 2: return this.getChild__G_1();
      case 3: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so a caller may get an unevaluated thunk rather
   * than a node.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.childNew;
      case 1: return this.childSqs;
      case 2: return this.childLParen;
      case 3: return this.childRParen;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index, valid or not, yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      case 0: return null;
      case 1: return null;
      case 2: return null;
      case 3: return null;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Only index 1 has a nonterminal type name; the three token children are null here.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c", null, null};

  /**
   * The local-attribute count comes from Init and sizes every per-local table below. Currently the
   * only local defined in this file is the base-type one.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by the parent nonterminal's synthesized-attribute count and indexed by the attribute ids
   * in the concretesyntax Init, so only the ast slot is filled here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c.num_syn_attrs];

  /**
   * One row per child. Only row 1 is allocated (in the static block), because the token children
   * take no inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the four children has -1, meaning no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars =
    {
      -1,
      -1,
      -1,
      -1
    };

  public static final int[] localInhContextTypeVars =
    new int[num_local_attrs];


  // set up inherited attributes for children
  static {
    // Allocated in a static initializer so that initProductionAttributeDefinitions can store an
    // equation into this row without a null row.
    childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c.num_inh_attrs];

  }
  static void initProductionAttributeDefinitions() {
    // givenQualifiers on the list child is fed from that same child's synthesized typeQualifiers,
    // so the child's own qualifiers are handed back to it as input.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx; // place any unique creations after this line
        return context
          .childDecorated(1)
          .synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c);
      }
    };

    // Local base-type equation: calls figureOutTypeFromSpecifiers with the list child's location
    // and four of its synthesized attributes. Each is passed lazily, so only the attributes the
    // callee uses get computed.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_37_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c] = new common.Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx; // place any unique creations after this line
          return ((Object)(edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Location annotation of the undecorated list-child term, read from the term
                      // that was decorated at child index 1.
                      return
                          ((Object)(((silver.core.Alocation) Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location()));
                    }
                  }),
            context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c),
            context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c),
            context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c),
            context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c))));
        }
      };

    // ast equation: builds newExpr(typeName(baseType, baseTypeExpr()), nilExpr(), location). The
    // nilExpr is the empty argument list that matches the empty parentheses.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new common.Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx; // place any unique creations after this line
          return ((Object)(
            new edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.PnewExpr(
            false,
            (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(
            false,
            new Thunk<NBaseTypeExpr>(new Thunk.Evaluable<NBaseTypeExpr>() {
              public final NBaseTypeExpr eval() {
                // Decorates the attributes value synthesized by the list child, supplying only
                // controlStmtContext, set to the global initial control-statement context.
                final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    return ((Decorable)context
                      .childDecorated(1)
                      .synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c)).decorate(context, Util.populateInh(NAttributes.num_inh_attrs, new int[]{edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes}, new Lazy[]{
                        new Lazy() {
                          public final Object eval(final DecoratedNode context) {
                            common.OriginContext originCtx = context.originCtx; // place any unique creations after this line
                            return ((Object)(common.Util.<Object>uncheckedCast(((Object)(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval())))));
                          }
                        }
                      }));
                  }
                });
                // Any attributes besides the empty list are dropped with a warning
                final Thunk<NBaseTypeExpr> matchFail = new Thunk<NBaseTypeExpr>(new Thunk.Evaluable<NBaseTypeExpr>() {
                  // Fallback result: the local base type wrapped in a warnTypeExpr carrying one
                  // warning, placed at this node's location.
                  public final NBaseTypeExpr eval() {
                    new Thunk<NBaseTypeExpr>(new Thunk.Evaluable<NBaseTypeExpr>() {
                      public final NBaseTypeExpr eval() {
                        return (NBaseTypeExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:constructor:concretesyntax ConcreteSyntax.sv:42:8\n")));
                      }
                    });
                    return new PwarnTypeExpr(false,
                      new ConsCell(new Pwrn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                        new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                          }
                        }), new StringCatter("Ignoring attributes in new type expression")),
                        ConsCell.nil),
                      Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_37_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c)));
                  }
                });
                // Match loop: a nilAttribute node yields the local base type unchanged. A node
                // that is neither nil nor forwarding takes the warning fallback. Otherwise the
                // loop follows the forward and tests again, so attributes that forward to
                // nilAttribute still count as empty.
                return new PatternLazy<DecoratedNode, NBaseTypeExpr>() {
                  public final NBaseTypeExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      Node scrutineeNode = scrutineeIter.getNode();
                      if (scrutineeNode instanceof PnilAttribute) {
                        // Undecorated so that the plain term, not a decorated node, goes into
                        // typeName.
                        return (NBaseTypeExpr)context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_37_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c).undecorate();
                      }
                      if (!scrutineeNode.hasForward()) {
                        return (NBaseTypeExpr)matchFail.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode)matchExpr.eval());
              }
            }), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false))),
            (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr(false)),
            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                       // Location of this whole node, used as the location of the new-expression.
                       public final Object eval() {
                         return
                             ((Object)(((silver.core.Alocation) ((Object)(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location()));
                       }
                     }))));
        }
      };
  }


  /**
   * Runtime type information for the production, used by reflection to name it, describe its
   * children and rebuild it from an AST.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PnewExprNoArgs_c> {

    public final String getName() { return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c"; }

    public final RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c> getNonterminalton() { return edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c.nonterminalton; }

    public final String getTypeUnparse() {
      // Grammar signature of the production, for display and error messages.
      return "top::PrimaryExpr_c ::= 'new' sqs::SpecifierQualifierList_c '(' ')' ";
    }

    public int getChildCount() {
      return 4;
    }

    /**
     * A single annotation, location, matching expectedAnnotationNames.
     */
    public int getAnnoCount() {
      return 1;
    }

    public final String[] getOccursInh() {
      return PnewExprNoArgs_c.occurs_inh;
    }

    public final String[] getChildTypes() {
      return PnewExprNoArgs_c.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() { return PnewExprNoArgs_c.childInheritedAttributes; }

     /**
      * Checks the result type, the child count and the annotation names in that order, then
      * reifies each child against its expected type. Any failure is wrapped with the production
      * name, child name, child count and child index.
      */
     public final PnewExprNoArgs_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Location is the only annotation, so its AST sits at index 0.
      int locationIndex = 0;
      Object childNew = null;
      Object childSqs = null;
      Object childLParen = null;
      Object childRParen = null;

      // Check the result type
      common.TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
      // Example: if the requested resultType is some other nonterminal, unification with
      // PrimaryExpr_c fails and reify throws before any child is touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c AST.");
      }

      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c expected 4 child(ren), but got " + childASTs.length + ".");
      }


      // Arrays.equals requires the same names in the same order; with only location expected, any
      // extra or missing annotation fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      try {
        childNew = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:New_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c", "_G_3", 4, 0, e);
      }

      try {
        childSqs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c", "sqs", 4, 1, e);
      }

      try {
        childLParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c", "_G_1", 4, 2, e);
      }

      try {
        childRParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c", "_G_0", 4, 3, e);
      }

      // The location AST is reified as silver:core:Location; a failure is reported as an
      // annotation error rather than a child error.
      Object location = null;
      try {
        location = ((Object)Reflection.reify(rules,  new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]));
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c", "silver:core:location", e);
      }

      return new PnewExprNoArgs_c(childNew, childSqs, childLParen, childRParen, location);
    }

    /**
     * Takes children and annotations by position with no type or count checks; arrays shorter than
     * 4 children or 1 annotation fail with an index error.
     */
    public final PnewExprNoArgs_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object childNew = children[counter++];
      Object childSqs = children[counter++];
      Object childLParen = children[counter++];
      Object childRParen = children[counter++];
      // Reset so the annotation array is read from its own index 0.
      counter = 0;
      Object location = annos[counter++];
      return new PnewExprNoArgs_c(childNew, childSqs, childLParen, childRParen, location);
    }

    /**
     * Compared against the incoming annotation names in reify.
     */
    private static final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
  }

  /**
   * Main constructor; the other three delegate here. The parent receives the uniqueness flag and
   * the location, and the four children are stored as given, possibly unevaluated.
   */
  public PnewExprNoArgs_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childNew, final Object childSqs, final Object childLParen, final Object childRParen, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.childNew = childNew;
    this.childSqs = childSqs;
    this.childLParen = childLParen;
    this.childRParen = childRParen;
  }

  public PnewExprNoArgs_c(final NOriginInfo origin, final Object childNew, final Object childSqs, final Object childLParen, final Object childRParen, final Object anno_silver_core_location) {
    this(origin, false, childNew, childSqs, childLParen, childRParen, anno_silver_core_location);
  }

  public PnewExprNoArgs_c(final boolean isUniqueInvocation, final Object childNew, final Object childSqs, final Object childLParen, final Object childRParen, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, childNew, childSqs, childLParen, childRParen, anno_silver_core_location);
  }

  public PnewExprNoArgs_c(final Object childNew, final Object childSqs, final Object childLParen, final Object childRParen, final Object anno_silver_core_location) {
    this(null, childNew, childSqs, childLParen, childRParen, anno_silver_core_location);
  }

  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds the node from the undecorated list child taken from the decoration context. The three
   * token children and the location are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnewExprNoArgs_c(
    this.childNew,
    context.childUndecoratedLazy(1),
    this.childLParen,
    this.childRParen,
    this.anno_silver_core_location);
  }

  /**
   * This production never forwards, so evalForward is only reached through an inconsistent caller
   * and then throws an internal error.
   */
  public final boolean hasForward() {
    return false;
  }
  public final Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError ("Production edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  /**
   * Returns the equation for local index i, such as the base-type local used by ast.
   */
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public final String getName() {
    return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c";
  }

  /**
   * A new type representation is made on each call; it always names PrimaryExpr_c.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }

  /**
   * Builds nodes from positional child and annotation arrays without checks, for callers that
   * apply the production as a function value.
   */
  public final static class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c> {
    @Override
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnewExprNoArgs_c(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a four-child function with a named location argument, applied in turn to the
      // four child types, then Location, then the result type PrimaryExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:New_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c";
    }
  }

  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PnewExprNoArgs_c> prodleton = new PnewExprNoArgs_c.Prodleton();

  public final RTTIManager.Prodleton<PnewExprNoArgs_c> getProdleton() { return prodleton; }

  public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

}
