/*
 * Represents an enum-item node with two children, an embedded-language expression and a location,
 * and connects it to the runtime's attribute machinery. Children are stored as possibly
 * unevaluated objects. The typed getters force a child on first access and write the forced value
 * back into its field. Attribute definitions sit in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills the pretty-print slot, so it must run before that
 * attribute is demanded. Instances come from the constructors, from the Factory given a children
 * array, or from the Prodleton given a reflected AST, which first checks type, arity and
 * annotations.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.DecoratedNode;
import common.NodeFactory;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NEnumItem;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteEnumItemList extends NEnumItem  {
/**
 * Child indices used by childTypes, childInheritedAttributes, getChild and getChildLazy; all of
 * them assume the order e then loc.
 */
public static final int i_e = 0;
public static final int i_loc = 1;
/**
 * Type names in child-index order. Only e gets an inherited-attribute table in the static block
 * below, so the i_loc slot of childInheritedAttributes stays null.
 */
public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", "silver:core:Location"};
/**
 * Local attribute count taken from the package Init; every per-local array below is sized by it,
 * so a count of zero leaves them all empty.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteEnumItemList;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NEnumItem.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][]; static {
childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NEnumItem.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object e;
private Object loc;

  /**
   * Stores both children without forcing them; either may be a thunk that getChild_e or
   * getChild_loc evaluates later.
   */
  public PantiquoteEnumItemList(final NOriginInfo $origin, final boolean $isUnique, final Object e, final Object loc)  {
    super($isUnique);
	
	this.e = e;
	this.loc = loc;
}
  /**
   * Convenience overloads: isUnique defaults to false and origin to null, and each ends in the
   * full constructor.
   */
  public PantiquoteEnumItemList(final NOriginInfo $origin, final Object e, final Object loc) { this($origin, false, e, loc); }
  public PantiquoteEnumItemList(final boolean $isUnique, final Object e, final Object loc) { this(null, $isUnique, e, loc); }
  public PantiquoteEnumItemList(final Object e, final Object loc) { this(null, e, loc); }
  /**
   * Forces the stored value with Util.demand and overwrites the field with the result, so later
   * calls skip evaluation; a forced value that is not an Expr makes the cast throw
   * ClassCastException.
   */
  public final NExpr getChild_e() {
    NExpr e = (NExpr) common.Util.demand(this.e);
	this.e = e;
	return e;
  }
  public final NLocation getChild_loc() {
    NLocation loc = (NLocation) common.Util.demand(this.loc);
	this.loc = loc;
	return loc;
  }

  /**
   * Index 0 or 1 yields the forced child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index)  {
    switch (index) {
      case i_e: return getChild_e();
      case i_loc: return getChild_loc();
      default: return null;
    }
  }
  /**
   * Returns the field as stored, which is already the forced value only if a typed getter ran
   * before.
   */
  public Object getChildLazy(final int index)  {
    switch (index) {
      case i_e: return this.e;
      case i_loc: return this.loc;
      default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Builds an undecorated copy: e is taken lazily from the context in undecorated form, while loc
   * is reused from this node unchanged.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteEnumItemList(context.childUndecoratedLazy(i_e), this.loc);
  }

  public boolean hasForward() { return true; }
  public common.Node evalForward(final DecoratedNode context) {
    return (common.Node)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), (String) null), new common.StringCatter("TODO: forward value for antiquoteEnumItemList")));
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public common.RTTIManager.Prodleton<PantiquoteEnumItemList> getProdleton()  {
    return prodleton;
  }


  public String getName()  {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList";
  }

  public final common.TypeRep getType()  {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem");
  }

/**
 * Installs pp as a concatenation of the text $EnumItemList{, the pretty-printed unparse of child
 * e, and a closing brace. The middle part is a thunk, so e's unparse is computed only when it is
 * forced; an e that unparses as x gives $EnumItemList{x}.
 */
static void initProductionAttributeDefinitions() { synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItem] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("$EnumItemList{")), new common.Thunk<Object>(( new common.Thunk.Evaluable<Object> () { public final Object eval() {
return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new common.OriginContext(context.getNode(), (String) null), new Object[] { new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null); }}))), new Ptext(false, new common.StringCatter("}")));
}};
}
/**
 * Single shared Prodleton that reflection uses to rebuild this production.
 */
public static final common.RTTIManager.Prodleton<PantiquoteEnumItemList> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteEnumItemList>  {
  /**
   * Rebuilds a node from a reflected AST. It unifies the requested type with EnumItem, requires
   * exactly 2 child ASTs and no annotations, then reifies each child against its declared type. A
   * child that fails to reify is rethrown as a trace exception that carries the child's name and
   * its position, 0 or 1, out of 2.
   */
  public PantiquoteEnumItemList reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
    assert annotationNames.length == annotationASTs.length;
    
    Object e$child;

    Object loc$child;

    final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem");
	{
	  // Unification fails when the caller asked for a nonterminal other than EnumItem; the error
	  // names both types.
	  final boolean success = common.TypeRep.unify(resultType, givenType);
	  if (!success) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList AST.");
      }
	}
	if (childASTs.length != 2) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList expected 2 child(ren), but got " + childASTs.length + ".");
    }
	// An annotation array equals the empty array only when it is empty, so any annotation name is
	// rejected.
	if (!java.util.Arrays.equals(annotationNames, new String[0])) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList expected " + common.Util.namesToString(new String[0], "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
	try {
      e$child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
    } catch (common.exceptions.SilverException silverEx) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList", "e", 2, 0, silverEx);
    }
	try {
      loc$child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[1]);
    } catch (common.exceptions.SilverException silverEx) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList", "loc", 2, 1, silverEx);
    }
	return new PantiquoteEnumItemList(e$child, loc$child);
  }
  /**
   * Reads children positionally, e at 0 and loc at 1. annos is never read because the production
   * has no annotations.
   */
  public PantiquoteEnumItemList constructDirect(final Object[] children, final Object[] annos)  {
    int counter;
    Object e$child;
    Object loc$child;
    counter = 0;
    e$child = children[counter];
    counter++;
    loc$child = children[counter];
    counter++;
    counter = 0;
    return new PantiquoteEnumItemList(e$child, loc$child);
  }
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList"; }

  public common.RTTIManager.Nonterminalton<NEnumItem> getNonterminalton() { return NEnumItem.nonterminalton; }

  /**
   * Production signature text: an EnumItem built from an Expr and a Location.
   */
  public String getTypeUnparse() { return "top::ableC:EnumItem ::= e::Expr loc::Location "; }

  public int getChildCount() { return 2; }

  public int getAnnoCount() { return 0; }

  public String[] getOccursInh() { return occurs_inh; }

  public String[] getChildTypes() { return childTypes; }

  public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}
/**
 * Shared factory used when the production is applied as a function value.
 */
public static final NodeFactory<NEnumItem> factory = new Factory();
public static final class Factory extends NodeFactory<NEnumItem> {
  public final NEnumItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Takes children in e, loc order; originCtx and annotations are ignored.
    return new PantiquoteEnumItemList(children[0], children[1]);
  }
  public final common.AppTypeRep getType() {
    // Curried type Expr -> Location -> EnumItem, built from a 2-parameter function type with no
    // named annotations.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2,new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem"));
  }
  public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteEnumItemList"; }

}
}
