/*
 * Represents a subtraction expression node with two expression children, lhs and rhs, plus a
 * location annotation, and answers attribute queries from static tables of Lazy definitions
 * indexed by attribute number. Children are kept lazily and forced on first access. evalForward
 * rewrites the node into a host subtraction whose operands come from a locally computed pair
 * (modLhsRhs), wrapped first by injected qualifiers and then by warnings from the lerrors local.
 * The static initializer sizes the tables and creates the Prodleton and Factory singletons, and
 * initProductionAttributeDefinitions then fills the entries; until it runs, the getters return
 * null for them. Prodleton rebuilds nodes from ASTs or raw arrays, and Factory builds them from
 * child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

/**
 * A concrete, final production of NExpr, so no subclass can change its forwarding or its attribute
 * tables.
 */
public final class PsubExpr extends NExpr {
  /**
   * Positions of the two children. getChild, getChildLazy, the per-child inherited tables and the
   * pp and modLhsRhs definitions all use 0 for lhs and 1 for rhs, so these must stay in step with
   * the constructor, reify and constructDirect.
   */
  public static final int i_lhs = 0;
public static final int i_rhs = 1;

  /**
   * Type names of the children, in the same order as i_lhs and i_rhs. Both are the host Expr
   * nonterminal, and Prodleton hands this array out through getChildTypes.
   */
  public static final String[] childTypes;
  static {
    childTypes = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  }

  /**
   * Number of local attributes this production declares, read from Init. It sizes every per-local
   * table below, so each local index taken from Init must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr;

  /**
   * Names of the locals by index, read back by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized attribute definitions indexed by attribute number. This class sets only the pp
   * entry, in initProductionAttributeDefinitions, so getSynthesized returns null for the other
   * indices.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inner table per child, allocated in the static block with num_inh_attrs slots. Each entry
   * says how that inherited attribute of the child is computed from this node.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Per-local decoration sites, returned by getLocalDecSite; this class writes no entries into it.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited attribute definitions handed to the forward tree. This class sets none, so
   * getForwardInheritedAttributes returns a table whose slots stay at Java's default null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child slot holds either the value given to the constructor, possibly unevaluated, or the
   * forced NExpr that a getChild_ call stored in its place.
   */
  private Object child_lhs;
private Object child_rhs;

  static {
    // Both per-child tables must exist before initProductionAttributeDefinitions stores the env
    // and controlStmtContext entries into them; otherwise those stores would throw
    // NullPointerException.
    childInheritedAttributes[i_lhs] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[i_rhs] = new common.Lazy[num_inh_attrs];
    // prodleton and factory are declared final further down but assigned here, once per class
    // load.
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Main constructor. The uniqueness flag and location annotation go to the NExpr superclass, and
   * the children are stored exactly as given, so nothing is forced at construction time.
   */
  public PsubExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PsubExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Passes a null origin. The three-argument form below combines both defaults, and
   * evalUndecorate, reify, constructDirect and Factory all use it.
   */
  public PsubExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  public PsubExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Forces the lhs slot through Util.demand and writes the NExpr back, so later calls and
   * getChildLazy see the evaluated child without demanding it again. If the slot does not yield an
   * NExpr, the cast throws ClassCastException.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) common.Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same as getChild_lhs, for the rhs slot.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) common.Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Forces and returns a child by index, 0 for lhs and 1 for rhs. Any other index, including a
   * negative one, yields null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_lhs:
        return getChild_lhs();
      case i_rhs:
        return getChild_rhs();
      default:
        return null;
    }  }

  /**
   * Returns the raw slot without forcing it. The result is an unevaluated value before the first
   * forced access and the NExpr afterwards, because getChild_ overwrites the slot.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_lhs:
        return child_lhs;
      case i_rhs:
        return child_rhs;
      default:
        return null;
    }  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }  }

  /**
   * Fixed at 2 to match i_lhs, i_rhs and childTypes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Plain array lookup. An index at or beyond num_syn_attrs throws ArrayIndexOutOfBoundsException,
   * and an index with no stored definition returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * key is a child index. Keys 0 and 1 give the tables built in the static block, and any other
   * key throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh, undecorated copy from the decorated context. Children 0 and 1 are taken lazily
   * in undecorated form, and this node's own location annotation is reused; the three-argument
   * constructor gives the copy a null origin and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PsubExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Always true, which is why evalForward is consulted for the node this one rewrites to.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree lazily from the outside in. The warning wrapper gets the lerrors local
   * and a Thunk for the qualified expression. That Thunk, once evaluated, builds a host
   * subtraction from the two halves of modLhsRhs and wraps it with the injectedQualifiers local.
   * For example, if modLhsRhs yields fst x and snd y, the result is wrapWarn(lerrors,
   * wrapQualified(injectedQualifiers, host subExpr(x, y))).
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsubExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The new lhs is the fst annotation of the modLhsRhs local. That local's value must
            // implement Afst, or the cast fails when this Thunk runs.
            return common.Util.<Object>uncheckedCast(((silver.core.Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_618_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr)).getAnno_silver_core_fst());
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The new rhs is the snd annotation of the same local; the value must implement Asnd.
            return common.Util.<Object>uncheckedCast(((silver.core.Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_618_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr)).getAnno_silver_core_snd());
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Each layer takes its location from getTermThatWasDecorated instead of this object's
            // field, so the host node and both wrappers carry the location of the term this
            // context decorates.
            return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  /**
   * Returns the shared static table, not a copy, so callers see every entry set on the class.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reads the static flag table. This class never sets an entry, so each key within range returns
   * false.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Definition of a local by its Init index; the result is null for an index under which no
   * definition was stored.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Index must be below num_local_attrs, or the lookup throws ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Prodleton.getName and Factory.toString return this same fixed string, so the three must be
   * kept identical.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr";
  }

  /**
   * Every instance reports the host Expr type, which is also the type reify unifies against.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Shared reflection descriptor, created in the static block and also returned per instance by
   * getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PsubExpr> prodleton;

  /**
   * Reflection hooks for this production: reify rebuilds a node from an AST description,
   * constructDirect builds one from plain arrays, and the getters expose arity, types and tables
   * to the RTTI manager.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsubExpr> {
    public Prodleton() {
      super();
    }

    /**
     * Checks run in a fixed order, so the first mismatch is the one reported: result type, then
     * child count, then annotation names, then each child and finally the annotation are reified.
     * A child failure is rethrown naming the production, the child, the arity 2 and the child's
     * position; an annotation failure names silver:core:location.
     */
    @Override
    public PsubExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;

      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification must accept host Expr against the requested type. Any other resultType stops
      // reify with a SilverError that names both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares both length and order, so only a single annotation named
      // silver:core:location is accepted; an empty array or any extra annotation fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_lhs = null;
      try {
        // Each child is reified at the host Expr type using the same rules value.
        c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr", "lhs", 2, 0, e);
      }

      Object c_rhs = null;
      try {
        c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr", "rhs", 2, 1, e);
      }

      // The annotation is reified only after both children succeed, at the silver:core:Location
      // type.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr", "silver:core:location", e);
      }

      // The three-argument constructor leaves origin null and isUniqueInvocation false.
      return new PsubExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Takes children by position, lhs then rhs, and annotations separately with the counter reset
     * to 0. For children {a, b} and annos {loc} it builds PsubExpr(a, b, loc). Arrays with fewer
     * than 2 children or fewer than 1 annotation throw ArrayIndexOutOfBoundsException, and extra
     * entries are ignored.
     */
    @Override
    public PsubExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object c_lhs = children[counter];
      counter++;
      final Object c_rhs = children[counter];
      counter++;

      counter = 0;

      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PsubExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr"; }

    /**
     * Ties this production to the shared host Expr nonterminal descriptor.
     */
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    /**
     * Display form of the signature. Its arity and child types must agree with getChildCount and
     * childTypes.
     */
    public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }

    public int getChildCount() { return 2; }

    public int getAnnoCount() { return 1; }

    /**
     * Returns the inherited-attribute name list that this class takes from its superclass.
     */
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public common.RTTIManager.Prodleton<PsubExpr> getProdleton() { return prodleton; }

  /**
   * Shared node factory, assigned once in the static block.
   */
  public static final common.NodeFactory<NExpr> factory;

  /**
   * Builds nodes for generic callers: children[0] becomes lhs, children[1] becomes rhs and
   * annotations[0] becomes the location. The origin context is not passed on to the node.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public Factory() { super(); }

    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsubExpr(children[0], children[1], annotations[0]);
    }

    /**
     * Describes construction as a curried type: a function type of arity 2 with the named argument
     * location, applied in turn to Expr, Expr, Location and finally the Expr result.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:subExpr";
    }
  }

  /**
   * Fills the static tables and must run after the static block, since it writes into the
   * per-child tables. The setBase calls also expect localAttributes to hold a CollectionAttribute
   * at the lerrors, runtimeMods and injectedQualifiers indices; a null there throws
   * NullPointerException.
   */
  static void initProductionAttributeDefinitions() {
    // Passes the parent's env to lhs unchanged. rhs gets the same value below, so both operands
    // are decorated in one environment.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {



            final common.OriginContext originCtx = context.originCtx;


            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {



            final common.OriginContext originCtx = context.originCtx;


            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    // controlStmtContext is likewise copied unchanged from the parent to both children.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {



            final common.OriginContext originCtx = context.originCtx;


            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {



            final common.OriginContext originCtx = context.originCtx;


            return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    // pp lays out lhs.pp, a space, the text "-", a space and rhs.pp, concatenates them and hands
    // the result to Pparens. Operands whose pp is a and b give a - b before the Pparens step, and
    // both child documents are read lazily from the decorated children.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {



            final common.OriginContext originCtx = context.originCtx;


            return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PsubExpr.i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("-")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.ConsCell(context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PsubExpr.i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
              }
            }));
          }
        };
    ((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {



        final common.OriginContext originCtx = context.originCtx;


        // Base value of lerrors. It forces env and follows its forward chain until a PemptyEnv_i
        // node appears; only then is controlStmtContext decorated and its returnType read. A
        // returnType of nothing gives the empty list, and every other outcome goes through
        // fallback, which also yields the empty list, so the base is nil on each path that
        // finishes.
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> envNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Deferred so that controlStmtContext is decorated, with no inherited attributes
                // supplied, only when the env walk actually reaches PemptyEnv_i.
                final common.Thunk<NMaybe> ctrlMaybe = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Shared by the no-match cases: an env chain that ends without reaching
                    // PemptyEnv_i, and a returnType that is not nothing. In both cases the result
                    // is the empty list.
                    final common.Thunk<common.ConsCell> fallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> errorFallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:614:13\n")));
                              }
                            });
                            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) errorFallback.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Loops over the forward chain. Each pass tests the current env node and, if
                    // it is not PemptyEnv_i but has a forward, moves on to that forward. For a
                    // chain X, then Y, then PemptyEnv_i, the match succeeds on the third pass; if
                    // Y had no forward, fallback would be used instead.
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

                            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> nilFallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) fallback.eval();
                                  }
                                });
                                // Matches on the forced returnType value; ctrlMaybe is evaluated
                                // at this point and not before.
                                return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                  public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    // Only the nothing constructor matches. A just value, or any
                                    // other Maybe, falls through to nilFallback.
                                    if (scrutineeNode instanceof silver.core.Pnothing) {

                                      return common.ConsCell.nil;
                                    }
                                    return (common.ConsCell) nilFallback.eval();
                                  }
                                }.eval(context, (NMaybe) ctrlMaybe.eval());
                              }
                            }).eval();
                          }
                          // hasForward is checked before forward() is called, so a chain that
                          // stops without PemptyEnv_i ends in fallback rather than failing.
                          if (!scrutineeIter.getNode().hasForward()) return (common.ConsCell) fallback.eval();
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((common.DecoratedNode) envNode.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((common.CollectionAttribute) localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {



        final common.OriginContext originCtx = context.originCtx;


        // Base value of runtimeMods. It uses the same env walk and returnType test as lerrors and
        // ends in the empty list on each path that finishes; modLhsRhs below reads this local.
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> envNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                final common.Thunk<NMaybe> ctrlMaybe = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> fallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> errorFallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:617:17\n")));
                              }
                            });
                            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) errorFallback.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

                            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> nilFallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) fallback.eval();
                                  }
                                });
                                return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                  public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof silver.core.Pnothing) {

                                      return common.ConsCell.nil;
                                    }
                                    return (common.ConsCell) nilFallback.eval();
                                  }
                                }.eval(context, (NMaybe) ctrlMaybe.eval());
                              }
                            }).eval();
                          }
                          // The end of the chain is detected the same way as for lerrors.
                          if (!scrutineeIter.getNode().hasForward()) return (common.ConsCell) fallback.eval();
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((common.DecoratedNode) envNode.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // modLhsRhs pairs the two possibly modified operands, and evalForward reads its fst and snd as
    // the new lhs and rhs.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_618_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr] =
        new common.Lazy() {
          public final Object eval(final common.DecoratedNode context) {



            final common.OriginContext originCtx = context.originCtx;


            // applyLhsRhsMods receives the runtimeMods local lazily and both children in decorated
            // form, so each child carries the env and controlStmtContext set above.
            return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr), context.childDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PsubExpr.i_lhs), context.childDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PsubExpr.i_rhs));
          }
        };
    ((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subExpr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {



        final common.OriginContext originCtx = context.originCtx;


        // Base value of injectedQualifiers. It has the same structure as lerrors and again
        // resolves to the empty list; evalForward passes this local to the qualifier wrapper.
        return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> envNode = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                final common.Thunk<NMaybe> ctrlMaybe = new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> fallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> errorFallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:621:24\n")));
                              }
                            });
                            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) errorFallback.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          // The qualifier base is decided by the same PemptyEnv_i test as the
                          // other two collections.
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

                            return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> nilFallback = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) fallback.eval();
                                  }
                                });
                                return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                  public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof silver.core.Pnothing) {

                                      return common.ConsCell.nil;
                                    }
                                    return (common.ConsCell) nilFallback.eval();
                                  }
                                }.eval(context, (NMaybe) ctrlMaybe.eval());
                              }
                            }).eval();
                          }
                          // When a node has no forward, the walk falls back to the empty list,
                          // just as in lerrors and runtimeMods.
                          if (!scrutineeIter.getNode().hasForward()) return (common.ConsCell) fallback.eval();
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((common.DecoratedNode) envNode.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
  }
}
