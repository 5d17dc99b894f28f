/*
 * Defines an expression node with two Expr children, lhs and rhs, and a location annotation, whose
 * meaning comes mainly from forwarding. Equations live in static tables that
 * initProductionAttributeDefinitions fills once: the children get env and control context, lType
 * and rType hold each operand's typerep, and three rewrite locals build fallback expressions from
 * other comparison overloads. The forward takes the first overload found among the operand types'
 * own productions and those rewrites, and wraps it in transformedExpr over the plain host node;
 * when none is found it uses the host node alone. The result is then wrapped with injected
 * qualifiers and lerrors warnings. Prodleton and Factory rebuild nodes from reflected ASTs or from
 * positional argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.RTTIManager;
import common.Reflection;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

/**
 * Node for one comparison expression. Children are held as objects that may still be unevaluated
 * and are forced on demand. Every attribute equation lives in the static tables below, so all
 * instances share one set of equations and differ only in their children and location.
 */
public final class PgtExpr extends NExpr {
  /**
   * Child index of the left operand. It keys childInheritedAttributes and every decorated-child
   * lookup in the equations below.
   */
  public static final int i_lhs = 0;
  /**
   * Child index of the right operand. The switches in getChild and getChildLazy depend on the two
   * indices being 0 and 1.
   */
  public static final int i_rhs = 1;

  /**
   * Type names of the two children, in the same order as i_lhs and i_rhs. Prodleton.getChildTypes
   * hands out this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Count of locals, read from Init. It sizes every per-local table below, so these arrays stay in
   * step with the ids Init assigns.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr;

  /**
   * Names of the locals, indexed like localAttributes and read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by attribute id from the host Init. The only slot written below
   * is pp.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Holds one row per child, each sized num_inh_attrs, so equations are stored at
   * [child][attribute]. The static block allocates both rows before
   * initProductionAttributeDefinitions writes into them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];static {
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }

  /**
   * Local equations indexed by Init ids: lType, rType, the rewrites, host, fwrd, modLhsRhs and the
   * collection locals. The slots of the collection locals must already hold CollectionAttribute
   * objects when their bases are set.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  /**
   * Decoration-site equations per local, returned by getLocalDecSite.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  /**
   * Inherited equations for decorated locals, indexed by local id and then by inherited attribute
   * id. lType and rType each receive an otherType equation below.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Inherited equations for the forward tree, returned by getForwardInheritedAttributes. No entry
   * is assigned below.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  /**
   * Per-local flag read by getLocalIsForward. Every entry starts false and none is set below.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Has one entry per child, so its length has to agree with getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};

  /**
   * Has one entry per local, sized by num_local_attrs, and every entry starts at 0.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a thunk or an already forced Expr. getChild_lhs replaces a thunk with its forced
   * value the first time it is read.
   */
  private Object lhs;
  /**
   * Same storage rule as lhs, managed by getChild_rhs.
   */
  private Object rhs;

  /**
   * Primary constructor; every other constructor and both builders end here. isUniqueInvocation
   * and the location annotation go to the NExpr base, and the children are stored unforced.
   */
  public PgtExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object rhs, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.lhs = lhs;
    this.rhs = rhs;

  }
  /**
   * Sets isUniqueInvocation to false before delegating.
   */
  public PgtExpr(final NOriginInfo origin, final Object lhs, final Object rhs, final Object anno_silver_core_location) {
    this(origin, false, lhs, rhs, anno_silver_core_location);

  }
  /**
   * Delegates with a null origin.
   */
  public PgtExpr(final boolean isUniqueInvocation, final Object lhs, final Object rhs, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, lhs, rhs, anno_silver_core_location);

  }
  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory. Through the chain
   * it ends with a null origin and isUniqueInvocation false.
   */
  public PgtExpr(final Object lhs, final Object rhs, final Object anno_silver_core_location) {
    this(null, lhs, rhs, anno_silver_core_location);

  }
  /**
   * Forces the left child with Util.demand and stores the result back in lhs, so later calls read
   * the value instead of a thunk. If the forced value is not an NExpr, the cast throws
   * ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
    final Object undec = common.Util.demand(lhs);
    lhs = undec;
    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) undec;
  }
  /**
   * Same force-and-cache step as getChild_lhs, applied to the right operand.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
    final Object undec = common.Util.demand(rhs);
    rhs = undec;
    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) undec;
  }
  /**
   * Forced access by index: 0 gives lhs, 1 gives rhs, and any other index returns null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();

      default: return null; // Should never happen
    }
  }
  /**
   * Unforced access by index, returning whatever is stored, thunk or value. Out-of-range indices
   * return null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lhs: return lhs;
      case i_rhs: return rhs;

      default: return null; // Should never happen
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }

  }
  /**
   * Must agree with childTypes, childInheritedAttributes, Prodleton.getChildCount and
   * Factory.invoke, which all assume 2 children.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up a synthesized equation by attribute id. An id with no equation here returns null.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Returns the inherited-equation row for the local given by key.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Returns the inherited-equation row for a child. key must be i_lhs or i_rhs, because only those
   * two rows exist.
   */
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds a plain node from a decorated one. Each child is replaced by a lazy undecorated copy
   * from the context, and the same location annotation is reused.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PgtExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
  }
  /**
   * Always true, so every decoration of this node has a forward tree built by evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds the forward as wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, fwrd
   * undecorated, location), location). The inner part is a thunk, so fwrd and the qualifier
   * wrapping are computed only when the outer wrapper demands them.
   */
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // lerrors is passed as-is and lazily, so its list is built only if the warning wrapper reads
    // it.
    return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // fwrd is a decorated local, so transformUndecorate turns it back into a plain Expr before
        // it becomes a child of the qualifier wrapper.
        return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1205_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Takes the location from the term that was decorated. The cast to Alocation holds
            // because every constructor of this node takes that annotation.
            return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
          }

        }));
      }

    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Same location lookup for the outer warning wrapper, so both wrappers carry this node's
        // position.
        return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
      }

    }));
  }
  /**
   * Returns the shared forward-inherited table, the same array for every instance.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Reads the per-local flag. key must be below num_local_attrs.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Looks up a local equation by Init id. For collection locals this is the CollectionAttribute
   * whose base is set below.
   */
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  /**
   * Returns the decoration-site equation of a local, or null where none is stored.
   */
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Maps a local index to its name through occurs_local.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Returns the production's qualified name. The same string appears in the reify errors, in
   * Prodleton.getName and in Factory.toString, so all of them must be changed together.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr";
  }
  /**
   * Every instance reports the host Expr nonterminal as its type.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Returns the single shared Prodleton used to reify and construct this production by reflection.
   */
  @Override
  public RTTIManager.Prodleton<PgtExpr> getProdleton() { return prodleton; }
  /**
   * Assigned once in the static block below, when the class is initialised.
   */
  public static final RTTIManager.Prodleton<PgtExpr> prodleton;
  static {
    prodleton = new Prodleton();
  }
  /**
   * Reflection helper that rebuilds nodes from ASTs or raw arrays and describes the production's
   * shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PgtExpr> {
    /**
     * Rebuilds a node from its AST form. It first checks the result type, the child count and the
     * annotation names. It then reifies lhs, rhs and location, in that order, and wraps each
     * failure in a trace exception that names the failing part.
     */
    public final PgtExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs pair up by position, so the two arrays must have equal length. This is
      // checked only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      // The single annotation, location, is at position 0, because the names are checked below to
      // be exactly that one entry.
      int locationIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Throws when the requested result type cannot unify with Expr. The message shows both type
      // representations.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr AST.");
      }
      // Example: an AST with three children throws an error ending "expected 2 child(ren), but got
      // 3."
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr" + " expected " + Integer.toString(2) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      }
      // Arrays.equals compares both length and order, so an extra name, a missing name or an empty
      // array is rejected.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // The three locals start at null so Java's definite-assignment rule is met. Each is then
      // overwritten, or the method exits by exception.
      Object lhs_reified;
      Object rhs_reified;
      Object anno_silver_core_location_reified;
      lhs_reified = null;
      rhs_reified = null;
      anno_silver_core_location_reified = null;
      // lhs is reified first. A failure is rethrown naming child lhs, with count 2 and index 0.
      try {
        lhs_reified = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_lhs]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr", "lhs", 2, 0, e);
      }
      // rhs is reified next. A failure is reported as index 1 of 2.
      try {
        rhs_reified = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_rhs]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr", "rhs", 2, 1, e);
      }
      // The location is reified last, as a Location. Failures are reported under the annotation's
      // name.
      try {
        anno_silver_core_location_reified = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr", "silver:core:location", e);
      }
      // All parts are already reified values, so demanding them later in getChild_lhs or
      // getChild_rhs returns them directly.
      return new PgtExpr(lhs_reified, rhs_reified, anno_silver_core_location_reified);
    }
    /**
     * Builds a node straight from arrays: children[0] is lhs, children[1] is rhs and annos[0] is
     * location. Shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public final PgtExpr constructDirect(final Object[] children, final Object[] annos) {

      int counter = 0;
      final Object lhs = children[counter];
      counter = counter + 1;
      final Object rhs = children[counter];
      counter = counter + 1;


      // The counter restarts at 0 because annotations are numbered separately from children.
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter = counter + 1;


      return new PgtExpr(lhs, rhs, anno_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr";
    }
    /**
     * Links this production to the shared descriptor of the Expr nonterminal.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Signature text for display: two Expr children producing an Expr.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    public int getChildCount() {
      return 2;
    }
    /**
     * One annotation, location, matching the names reify expects.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Exposes the same table the equations are written into, so reflective users see the live
     * entries.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Positional factory used when the production is applied as a function value.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are taken by position, two children and then the location, with
      // no arity check.
      return new PgtExpr(
        children[0],
        children[1],
        annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function type with two positional arguments and one named argument,
      // location, applied to Expr, Expr and Location, with Expr as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    /**
     * Prints the production's qualified name.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:gtExpr";
    }

  }
  /**
   * Shared factory instance that other code uses to apply this production as a function.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();

  /**
   * Fills the static equation tables once. It must run after the arrays above are allocated and
   * after the collection slots hold CollectionAttribute objects, or the setBase calls fail. Each
   * equation is a lazy evaluated per decorated node, so the order of the assignments here does not
   * set the order of evaluation.
   */
  static void initProductionAttributeDefinitions() {
    // lhs receives the parent's controlStmtContext unchanged.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // rhs also receives the parent's controlStmtContext unchanged, so both operands share one
    // context.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // Pretty-prints the node as lhs.pp, a space, the text ">", a space and rhs.pp, all
    // concatenated and then wrapped by parens. Example: operands printing x and 1 give x > 1
    // inside the parens.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The concatenation is a thunk, so the children's pp is computed only when the document is
        // forced.
        return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Child pp values are fetched lazily from the decorated children and chained as a cons
            // list ending in nil.
            return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }

            }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(">")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }

            }), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
          }

        }));
      }

    };
    ((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr]).setBase(new common.Lazy() {
      // Base value of the lerrors collection, built from a match on this node's env and on the
      // returnType of its control context. Thunks are nested so that nothing is computed until the
      // list is demanded.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // envMatch is the env inherited by this node, demanded only when the env pattern below
            // runs.
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }

            });
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // controlMatch decorates the inherited controlStmtContext with this node as parent
                // and no inherited attributes, then reads its returnType as a Maybe.
                final common.Thunk<NMaybe> controlMatch = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)common.Util.<NMaybe>uncheckedCast(((common.Decorable)common.Util.<common.Decorable>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }

                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // matchFail is the shared fallback for both the env pattern and the returnType
                    // pattern below.
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> errorFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1147:13\n")));
                              }

                            });
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return errorFail.eval();
                                  }

                                });
                                return common.ConsCell.nil;
                              }

                            }).eval();
                          }

                        }).eval();
                      }

                    });
                    // Matches the env. If its node is emptyEnv_i, the returnType is matched next.
                    // Otherwise the loop steps through forwards, and a node with no forward goes
                    // to matchFail.
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                      public common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          // emptyEnv_i case: the returnType is now demanded, and only nothing
                          // gives the empty list directly.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> pnothingFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    // Any returnType other than nothing is routed to the same
                                    // matchFail as a failed env match.
                                    return (common.ConsCell)matchFail.eval();
                                  }

                                });
                                return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                  public common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                                    while (true) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      // Only nothing matches. The while loop runs once because
                                      // both branches return.
                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                        return common.ConsCell.nil;
                                      }
                                      return (common.ConsCell)pnothingFail.eval();
                                    }
                                  }

                                }.eval(context, controlMatch.eval());
                              }

                            }).eval();
                          }
                          // Reaching a node that is not emptyEnv_i and has no forward ends the
                          // search.
                          if (!(scrutineeIter.getNode().hasForward())) {
                            return (common.ConsCell)matchFail.eval();
                          }
                          // Follows the forward, so a production that forwards to emptyEnv_i still
                          // matches. The loop ends on a match or on a node that does not forward.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }

                    }.eval(context, envMatch.eval());
                  }

                }).eval();
              }

            }).eval();
          }

        }).eval();
      }

    });
    ((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr]).setBase(new common.Lazy() {
      // Base value of the runtimeMods collection, built with the same env and returnType match as
      // the lerrors base.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }

            });
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Same controlStmtContext decoration as in lerrors. It is evaluated separately,
                // because each lazy owns its thunks.
                final common.Thunk<NMaybe> controlMatch = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)common.Util.<NMaybe>uncheckedCast(((common.Decorable)common.Util.<common.Decorable>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }

                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> errorFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1150:17\n")));
                              }

                            });
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return errorFail.eval();
                                  }

                                });
                                return common.ConsCell.nil;
                              }

                            }).eval();
                          }

                        }).eval();
                      }

                    });
                    // Same env walk as in lerrors: match emptyEnv_i, otherwise follow forwards
                    // until none is left.
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                      public common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> pnothingFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)matchFail.eval();
                                  }

                                });
                                return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                  public common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                                    while (true) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                        return common.ConsCell.nil;
                                      }
                                      return (common.ConsCell)pnothingFail.eval();
                                    }
                                  }

                                }.eval(context, controlMatch.eval());
                              }

                            }).eval();
                          }
                          // A non-forwarding node that is not emptyEnv_i goes to matchFail.
                          if (!(scrutineeIter.getNode().hasForward())) {
                            return (common.ConsCell)matchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }

                    }.eval(context, envMatch.eval());
                  }

                }).eval();
              }

            }).eval();
          }

        }).eval();
      }

    });
    // modLhsRhs applies the runtimeMods list to the decorated lhs and rhs through applyLhsRhsMods.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1151_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // runtimeMods is passed as-is and lazily, so it is built only if applyLhsRhsMods reads it.
        return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
      }

    };
    ((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr]).setBase(new common.Lazy() {
      // Base value of the injectedQualifiers collection, built with the same env and returnType
      // match as lerrors. evalForward passes this local to wrapQualifiedExpr.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }

            });
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Same controlStmtContext decoration and returnType read as in the other two
                // collection bases.
                final common.Thunk<NMaybe> controlMatch = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)common.Util.<NMaybe>uncheckedCast(((common.Decorable)common.Util.<common.Decorable>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }

                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> errorFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1154:24\n")));
                              }

                            });
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return errorFail.eval();
                                  }

                                });
                                return common.ConsCell.nil;
                              }

                            }).eval();
                          }

                        }).eval();
                      }

                    });
                    // Same env walk: emptyEnv_i leads to the returnType check, and a node that
                    // does not forward leads to matchFail.
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                      public common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> pnothingFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)matchFail.eval();
                                  }

                                });
                                return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                  public common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                                    while (true) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                        return common.ConsCell.nil;
                                      }
                                      return (common.ConsCell)pnothingFail.eval();
                                    }
                                  }

                                }.eval(context, controlMatch.eval());
                              }

                            }).eval();
                          }
                          if (!(scrutineeIter.getNode().hasForward())) {
                            return (common.ConsCell)matchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }

                    }.eval(context, envMatch.eval());
                  }

                }).eval();
              }

            }).eval();
          }

        }).eval();
      }

    });
    // rhs sees the env of lhs extended with the defs of lhs, so definitions made while evaluating
    // lhs are visible in rhs. This makes the env of rhs depend on lhs being decorated.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The defs of lhs are fetched lazily as a synthesized attribute of the decorated lhs
        // child.
        return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reads the env that lhs actually received, which the lhs equation below sets to this
            // node's env.
            return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }

        }));
      }

    };
    // lhs receives the parent's env unchanged.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // lType is the typerep of lhs. It is decorated as a local so that it can take otherType and
    // expose the overload attributes that the rewrites and fwrd read.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // lType's otherType is rType, undecorated. The two locals refer to each other only through
    // lazies, so neither is forced until otherType is read.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).undecorate();
      }

    };
    // rType is the typerep of rhs, set up the same way as lType.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // rType's otherType is lType, undecorated, mirroring the equation for lType.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).undecorate();
      }

    };
    // rewriteProd1 is offered when either operand type provides an lt overload, checked through
    // lType's lLtProd and rType's rLtProd. It then builds an lt expression with the operands
    // swapped.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1164_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // The result is nothing only when both Maybes are nothing. Example: lLtProd is nothing and
        // rLtProd is just, so the first operand of && is true, the second is false, and the result
        // is just a partially applied mkTmpBinOpExpr factory.
        return (!(Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) && !(Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // invokePartial fills argument 0 of mkTmpBinOpExpr with the lambda below. The lambda
            // takes two Exprs and then a Location as lambdaArgs 0, 1 and 2, as its getType states.
            return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkTmpBinOpExpr.factory.invokePartial(new int[]{0}, new Object[]{new common.NodeFactory<NExpr>() {
              public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                // lt gets lambdaArgs 1 as its first child, lambdaArgs 0 as its second and
                // lambdaArgs 2 as its location. Each is a thunk, so an argument is forced only
                // when lt reads it.
                return new PltExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 1);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 0);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 2);
                  }

                }));
              }

              // Three positional parameters and no named ones: Expr, Expr and Location, giving an
              // Expr.
              public final common.TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
              }

              // Text shown when the lambda is printed.
              public final String toString() {
                return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1169:9";
              }

            }});
          }

        }));
      }

    };
    // rewriteProd2 is offered when either operand type has a gte overload, through lGteProd or
    // rGteProd. It builds and(gte(a, b), notEquals(a, b)) with the first two lambda arguments kept
    // in order.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1174_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // Same nothing-only-when-both-absent test as rewriteProd1, this time on the gte overload
        // attributes.
        return (!(Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) && !(Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkTmpBinOpExpr.factory.invokePartial(new int[]{0}, new Object[]{new common.NodeFactory<NExpr>() {
              public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                // The outer and also takes lambdaArgs 2 as its location, so and, gte and notEquals
                // all share one location.
                return new PandExpr(false, new PgteExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Each operand is demanded separately in every node that uses it, because gte
                    // and notEquals receive their own thunks over the same lambdaArgs.
                    return common.Util.demandIndex(lambdaArgs, 0);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 1);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 2);
                  }

                })), new PnotEqualsExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 0);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 1);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 2);
                  }

                })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 2);
                  }

                }));
              }

              // Same three-parameter function type as the rewriteProd1 lambda.
              public final common.TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
              }

              public final String toString() {
                return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1179:9";
              }

            }});
          }

        }));
      }

    };
    // rewriteProd3 is offered when either type has an lte overload, through lLteProd or rLteProd.
    // It builds and(lte(b, a), notEquals(a, b)), swapping the operands of lte only.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1187_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return (!(Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) && !(Boolean)((silver.core.NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe) ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkTmpBinOpExpr.factory.invokePartial(new int[]{0}, new Object[]{new common.NodeFactory<NExpr>() {
              public final NExpr invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                // lte takes lambdaArgs 1 first and lambdaArgs 0 second, the reverse of the
                // notEquals built after it.
                return new PandExpr(false, new PlteExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 1);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 0);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 2);
                  }

                })), new PnotEqualsExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 0);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 1);
                  }

                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 2);
                  }

                })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return common.Util.demandIndex(lambdaArgs, 2);
                  }

                }));
              }

              // Same three-parameter function type as the other rewrite lambdas.
              public final common.TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
              }

              public final String toString() {
                return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1192:9";
              }

            }});
          }

        }));
      }

    };
    // host is the plain injectable node for the same comparison. It is built from the already
    // decorated children, each wrapped by decExpr with its own location.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1200_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        // Refers to the injectable package's class of the same simple name, which has to be fully
        // qualified next to this class.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PgtExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Each decExpr takes the location of the child term that was decorated, while the
            // outer node takes this node's location.
            return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs))))).getAnno_silver_core_location();
          }

        })), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs))))).getAnno_silver_core_location();
          }

        })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Location of this node, read from the decorated term just as evalForward does.
            return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
          }

        }));
      }

    };
    // fwrd is the tree this node forwards to. If an overload is available, it is applied to the
    // operands and wrapped in transformedExpr over host; otherwise host alone is used.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1205_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;

        return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            // matchExpr collects the Maybe candidates lazily, so an overload attribute is read
            // only when the fold reaches it.
            final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // Candidates in order: lType's lGtProd, rType's rGtProd, then rewriteProd1,
                // rewriteProd2 and rewriteProd3, combined with foldr1 and orElse so that an
                // earlier just wins. Example: if lGtProd is nothing and rGtProd is just, rGtProd
                // is chosen even when rewrites exist.
                return common.Util.<NMaybe>uncheckedCast(silver.core.Pfoldr1.invoke(new common.OriginContext(context.getNode(), null), silver.core.PorElse.factory, new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }

                }), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }

                }), new common.ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1164_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr), new common.ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1174_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr), new common.ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1187_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr), common.ConsCell.nil)))))));
              }

            });
            return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                // matchFail raises an error and is reached only when the folded value is neither
                // just nor nothing.
                final common.Thunk<NExpr> matchFail = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    return (NExpr)common.Util.<NExpr>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1206:4\n")));
                  }

                });
                // The loop runs once because every branch returns.
                return new common.PatternLazy<NMaybe, NExpr>() {
                  public NExpr eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
                    while (true) {
                      final NMaybe scrutineeNode = scrutineeIter;
                      // just case: prod is the chosen factory, read lazily from the first child of
                      // just.
                      if (scrutineeNode instanceof silver.core.Pjust) {
                        final common.Thunk<common.NodeFactory<NExpr>> prod = new common.Thunk<common.NodeFactory<NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<NExpr>>() {
                          public final common.NodeFactory<NExpr> eval() {
                            return (common.NodeFactory<NExpr>)common.Util.<common.NodeFactory<NExpr>>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
                          }

                        });
                        return (NExpr)new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                          public final NExpr eval() {
                            new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                              public final NExpr eval() {
                                return matchFail.eval();
                              }

                            });
                            return (NExpr)new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
                              public final NExpr eval() {
                                final common.Thunk<common.NodeFactory<NExpr>> innerProd = new common.Thunk<common.NodeFactory<NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<NExpr>>() {
                                  public final common.NodeFactory<NExpr> eval() {
                                    return (common.NodeFactory<NExpr>)prod.eval();
                                  }

                                });
                                // transformedExpr receives host undecorated as its first child and
                                // the result of applying the overload as its second, plus this
                                // node's location.
                                return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1200_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // The factory is invoked with decExpr(lhs), decExpr(rhs) and
                                    // this node's location, and null for named arguments. Both
                                    // operands reach the overload with their own locations.
                                    return innerProd.eval().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.childDecoratedLazy(i_lhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs))))).getAnno_silver_core_location();
                                      }

                                    })), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs))))).getAnno_silver_core_location();
                                      }

                                    })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                      }

                                    })}, null);
                                  }

                                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  // This node's location for the transformedExpr wrapper itself.
                                  public final Object eval() {
                                    return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                  }

                                }));
                              }

                            }).eval();
                          }

                        }).eval();
                      }
                      // nothing case: no overload or rewrite applies, so the undecorated host node
                      // is the result.
                      if (scrutineeNode instanceof silver.core.Pnothing) {
                        return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1200_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr).undecorate();
                      }
                      // Any other Maybe production goes to matchFail.
                      return (NExpr)matchFail.eval();
                    }
                  }

                }.eval(context, matchExpr.eval());
              }

            }).eval();
          }

        }).eval();
      }

    };
  }

}
