/*
 * Represents the base type expression for the `string` type, built from a qualifiers child `q` and
 * a source location child `loc`. Children are held as possibly-unevaluated objects and forced on
 * first access. Attribute behaviour comes from static per-production tables filled at
 * initialisation, and the only entry shown is the pretty-print text "string". Its real meaning
 * comes from forwarding: an environment lookup decides between an extension type expression
 * wrapping `PstringType` and an error type expression that reports a missing include at `loc`.
 * `Prodleton` and `Factory` rebuild the node from reflected ASTs or from raw child arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.pp.Ptext;

public final class PstringTypeExpr extends NBaseTypeExpr {
  /**
   * Child slot indices shared by getChild, getChildLazy, the reify child order and the
   * inherited-attribute table, so `q` must stay 0 and `loc` 1.
   */
  public static final int i_q = 0;
  public static final int i_loc = 1;
  /**
   * Type names of the children in slot order, returned by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers","silver:core:Location"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_stringTypeExpr;
  public static final String[] occurs_local = new String[PstringTypeExpr.num_local_attrs];
  /**
   * Static tables indexed by attribute number and shared by every instance, so any definition
   * placed here applies to all string type expressions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PstringTypeExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PstringTypeExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstringTypeExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PstringTypeExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[PstringTypeExpr.num_local_attrs];
  static {
    // Only the qualifiers slot gets an inherited-attribute array, sized by
    // NQualifiers.num_inh_attrs; the location slot stays null.
    PstringTypeExpr.childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<PstringTypeExpr> prodleton = new PstringTypeExpr.Prodleton();
  public static final NodeFactory<NBaseTypeExpr> factory = new PstringTypeExpr.Factory();

  /**
   * Holds either a thunk or an already-forced NQualifiers; getChild_q replaces the thunk with its
   * value once it is demanded.
   */
  private Object child_q;
  private Object child_loc;

  public PstringTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_loc) {
    super(isUniqueInvocation);
    this.child_q = c_q;
    this.child_loc = c_loc;
  }

  public PstringTypeExpr(final NOriginInfo origin, final Object c_q, final Object c_loc) {
    this(origin, false, c_q, c_loc);
  }

  public PstringTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_loc) {
    this(null, isUniqueInvocation, c_q, c_loc);
  }

  public PstringTypeExpr(final Object c_q, final Object c_loc) {
    this(null, c_q, c_loc);
  }

  /**
   * Forces the child through Util.demand and writes the result back to the field, so later calls
   * cast the cached node without evaluating it again.
   */
  public final NQualifiers getChild_q() {
    NQualifiers result = (NQualifiers) Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }

  public final NLocation getChild_loc() {
    NLocation result = (NLocation) Util.demand(this.child_loc);
    this.child_loc = result;
    return result;
  }

  /**
   * Returns the forced child for a known index and null for any other index, where getChildLazy
   * returns the stored object without forcing it.
   */
  public Object getChild(int index) {
    switch (index){
      case PstringTypeExpr.i_q:
        return this.getChild_q();
      case PstringTypeExpr.i_loc:
        return this.getChild_loc();
      default:
        return null;
    }
  }

  public Object getChildLazy(int index) {
    switch (index){
      case PstringTypeExpr.i_q:
        return this.child_q;
      case PstringTypeExpr.i_loc:
        return this.child_loc;
      default:
        return null;
    }
  }

  /**
   * No child has a declaration site here, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index){
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(int index) {
    return PstringTypeExpr.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return PstringTypeExpr.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PstringTypeExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node with a lazily undecorated qualifiers child, while the location is passed
   * along unchanged because it needs no undecoration.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PstringTypeExpr(context.childUndecoratedLazy(PstringTypeExpr.i_q), this.child_loc);
  }

  /**
   * Always forwards, so any attribute without a definition in these tables is answered by the tree
   * that evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * The lookup runs inside a thunk against the inherited `env` of this node, and Pnull is negated,
   * so the extension type is chosen only when the lookup result is not null. The extension type
   * keeps the undecorated qualifiers, and the error branch builds a one-element error list
   * positioned at `loc`.
   */
  public Node evalForward(final DecoratedNode context) {
    return !Pnull.invoke(new OriginContext(context.getNode(), null),new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        return PlookupRefId.invoke(new OriginContext(context.getNode(), null),new StringCatter("edu:umn:cs:melt:exts:ableC:string:string"),context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
      }
    }
    )).booleanValue()?new PextTypeExpr(false,Thunk.transformUndecorate(context.childDecoratedLazy(PstringTypeExpr.i_q)),new PstringType(false)):new PerrorTypeExpr(false,new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false,context.childAsIsLazy(PstringTypeExpr.i_loc),new StringCatter("Missing include of string.xh")),ConsCell.nil));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PstringTypeExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return PstringTypeExpr.localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return PstringTypeExpr.localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return PstringTypeExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PstringTypeExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return PstringTypeExpr.occurs_local[index];
  }

  public final String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }

  /**
   * Fills the shared synthesized table, and here only the pretty-print attribute is set; it prints
   * "string" no matter what the qualifiers are, and it ignores originCtx.
   */
  static final void initProductionAttributeDefinitions() {
    PstringTypeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Ptext(false,new StringCatter("string"));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PstringTypeExpr> {
    /**
     * Checks the requested result type, then the child count, then the annotations, before
     * reifying any child, so a mismatched AST fails with a descriptive SilverError and no child
     * work is done.
     */
    public PstringTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      // Unification lets a result type that is still unknown or polymorphic be fixed to
      // BaseTypeExpr, and any other concrete type is rejected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so only an empty name array passes, and any
      // annotation supplied is an error.
      String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_q;
      Object c_loc = c_q = null;
      // Each child is reified against its declared type, and a failure is rethrown with the
      // child's name, the total child count 2 and its index, so the trace points to the faulty
      // subtree.
      try {
        c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr", "q", 2, 0, e);
      }
      try {
        c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr", "loc", 2, 1, e);
      }
      return new PstringTypeExpr(c_q, c_loc);
    }

    /**
     * Takes the children in slot order (q, then loc), and any annotations passed in are ignored.
     */
    public PstringTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_q = children[counter];
      counter++;
      Object c_loc = children[counter];
      counter++;
      counter = 0;
      return new PstringTypeExpr(c_q, c_loc);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr";
    }

    public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
      return NBaseTypeExpr.nonterminalton;
    }

    /**
     * Signature text for this production: a BaseTypeExpr built from Qualifiers and Location.
     */
    public String getTypeUnparse() {
      return "top::BaseTypeExpr ::= q::Qualifiers loc::Location ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so the name resolves to the static field
      // inherited from a supertype.
      return PstringTypeExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PstringTypeExpr.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PstringTypeExpr.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PstringTypeExpr> getProdleton() {
    return PstringTypeExpr.prodleton;
  }

  public static final class Factory extends NodeFactory<NBaseTypeExpr> {
    /**
     * Takes children[0] as the qualifiers and children[1] as the location; origin context and
     * annotations are not used.
     */
    public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstringTypeExpr(children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Curried type of the constructor: a two-argument function with no named annotations, taking
      // Qualifiers and then Location and returning BaseTypeExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:stringTypeExpr";
    }
  }
}
