/*
 * Represents one node of the nonterminalDcl production, whose result type is AGDcl. It has six
 * children in order: declaration qualifiers, a TNonTerminal_kwd value, a name, bracketed type
 * expressions, nonterminal modifiers and a TSemi_t value, plus one location annotation. Children
 * are held as passed, possibly unevaluated, and are forced on first access through the typed
 * getters, which getChild dispatches to by index. Per-production attribute tables are static
 * arrays shared by every instance and read through the get* overrides. The nested Prodleton
 * rebuilds a node from a reflected AST after validation, and Factory builds one positionally from
 * argument arrays.
 */
package silver.compiler.definition.core;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production nonterminalDcl. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PnonterminalDcl extends NAGDcl {
  /**
   * Child slot indices used by getChild, getChildLazy, childInheritedAttributes and reify;
   * childTypes, the constructor parameters and Factory.getType list the children in this same 0 to
   * 5 order.
   */
  public static final int i_quals = 0;
  public static final int i_nt = 1;
  public static final int i_id = 2;
  public static final int i_tl = 3;
  public static final int i_nm = 4;
  public static final int i_sm = 5;
  /**
   * Nonterminal type name per child index; entries 1 and 5 are null, matching the children typed
   * TNonTerminal_kwd and TSemi_t, which also get no inherited-attribute array in the static block
   * below.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:NTDeclQualifiers", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:NonterminalModifiers", null };
  /**
   * Local count taken from Init; it sizes occurs_local and every per-local array below, so all of
   * them share the same valid index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table is shared by every PnonterminalDcl node; getSynthesized indexes it
   * directly, and an index at or beyond NAGDcl.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // Only children 0, 2, 3 and 4 get an array, each sized by its own nonterminal's
    // inherited-attribute count; slots 1 and 5 stay null, so getChildInheritedAttributes returns
    // null for those keys.
    childInheritedAttributes[i_quals] = new Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
    childInheritedAttributes[i_id] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_tl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nm] = new Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores each child exactly as given, possibly unevaluated, for the typed getters to force
   * later; isUniqueInvocation and the location annotation are handed to the NAGDcl constructor.
   */
  public PnonterminalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_quals, final Object c_nt, final Object c_id, final Object c_tl, final Object c_nm, final Object c_sm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_quals = c_quals;
    this.child_nt = c_nt;
    this.child_id = c_id;
    this.child_tl = c_tl;
    this.child_nm = c_nm;
    this.child_sm = c_sm;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null, each chaining
   * down to the full constructor above.
   */
  public PnonterminalDcl(final NOriginInfo origin, final Object c_quals, final Object c_nt, final Object c_id, final Object c_tl, final Object c_nm, final Object c_sm, final Object a_silver_core_location) { this(origin, false, c_quals, c_nt, c_id, c_tl, c_nm, c_sm, a_silver_core_location); }
  public PnonterminalDcl(final boolean isUniqueInvocation, final Object c_quals, final Object c_nt, final Object c_id, final Object c_tl, final Object c_nm, final Object c_sm, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_quals, c_nt, c_id, c_tl, c_nm, c_sm, a_silver_core_location); }
  public PnonterminalDcl(final Object c_quals, final Object c_nt, final Object c_id, final Object c_tl, final Object c_nm, final Object c_sm, final Object a_silver_core_location) { this((NOriginInfo) null, c_quals, c_nt, c_id, c_tl, c_nm, c_sm, a_silver_core_location); }

  /**
   * Each field first holds whatever the caller passed and, once its getter has run, holds the
   * demanded and cast result instead.
   */
  private Object child_quals;
  private Object child_nt;
  private Object child_id;
  private Object child_tl;
  private Object child_nm;
  private Object child_sm;
  /**
   * Passes the stored object through Util.demand, casts it to the child's class and writes the
   * result back, so a later getChildLazy returns the forced value; a value of another class throws
   * ClassCastException. The five getters below follow the same steps.
   */
  public final silver.compiler.definition.core.NNTDeclQualifiers getChild_quals() {
    final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers) Util.demand(child_quals);
    child_quals = result;
    return result;
  }
  public final silver.compiler.definition.core.TNonTerminal_kwd getChild_nt() {
    final silver.compiler.definition.core.TNonTerminal_kwd result = (silver.compiler.definition.core.TNonTerminal_kwd) Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  public final silver.compiler.definition.core.NName getChild_id() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_id);
    child_id = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_tl);
    child_tl = result;
    return result;
  }
  public final silver.compiler.definition.core.NNonterminalModifiers getChild_nm() {
    final silver.compiler.definition.core.NNonterminalModifiers result = (silver.compiler.definition.core.NNonterminalModifiers) Util.demand(child_nm);
    child_nm = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_sm);
    child_sm = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_quals: return getChild_quals();
      case i_nt: return getChild_nt();
      case i_id: return getChild_id();
      case i_tl: return getChild_tl();
      case i_nm: return getChild_nm();
      case i_sm: return getChild_sm();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_quals: return child_quals;
      case i_nt: return child_nt;
      case i_id: return child_id;
      case i_tl: return child_tl;
      case i_nm: return child_nm;
      case i_sm: return child_sm;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 6; }

  /**
   * These accessors index the static tables above by raw key with no bounds check, so an
   * out-of-range key throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnonterminalDcl(context.childUndecoratedLazy(i_quals), child_nt, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), context.childUndecoratedLazy(i_nm), child_sm, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:core:nonterminalDcl"; }

  /**
   * Builds a fresh BaseTypeRep on every call rather than returning a shared instance.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * The body is empty, so nothing in this class fills the static attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared reflection descriptor, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PnonterminalDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalDcl> {
    @Override
    public PnonterminalDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalDcl AST.");
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:core:nonterminalDcl expected 6 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:nonterminalDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // A failing child is rethrown as ChildReifyTraceException carrying the production name, the
      // child name, the child count 6 and the child index, so the trace points at the exact child;
      // the blocks for indices 1 to 5 repeat this.
      Object c_quals = null;
      try {
        c_quals = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[i_quals]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "quals", 6, 0, e);
      }
      Object c_nt = null;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd"), childASTs[i_nt]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "nt", 6, 1, e);
      }
      Object c_id = null;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "id", 6, 2, e);
      }
      Object c_tl = null;
      try {
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_tl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "tl", 6, 3, e);
      }
      Object c_nm = null;
      try {
        c_nm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), childASTs[i_nm]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "nm", 6, 4, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i_sm]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "sm", 6, 5, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is in range because the name check above demands exactly one annotation name,
        // and the assert ties annotationASTs to that length when assertions are enabled.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "silver:core:location", e);
      }
      return new PnonterminalDcl(c_quals, c_nt, c_id, c_tl, c_nm, c_sm, a_silver_core_location);
    }
    @Override
    public PnonterminalDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PnonterminalDcl(children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:nonterminalDcl"; }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    public String getTypeUnparse() { return "top::AGDcl ::= quals::NTDeclQualifiers nt::NonTerminal_kwd id::Name tl::BracketedOptTypeExprs nm::NonterminalModifiers sm::Semi_t "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NAGDcl.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PnonterminalDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Same positional mapping as constructDirect, with no length checks on either array.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnonterminalDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: FunctionTypeRep(6, {"location"}) is applied in turn to the six child types,
      // then to Location for the one named annotation, then to the AGDcl result, giving eight
      // nested AppTypeRep layers.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:definition:core:nonterminalDcl"; }
  }
}
