/*
 * Represents a host-language expression node that holds one embedded-language expression and a
 * location annotation, which is handed to the superclass. The child is stored lazily, and
 * getChild_e forces it and caches the result in the field. Attribute definitions sit in static
 * tables shared by all instances, and initProductionAttributeDefinitions installs the pp
 * attribute. The node forwards to a freshly built error expression, so attributes with no
 * definition here are answered by that node. Reflection and the Factory both build instances, and
 * both take location from the single annotation slot rather than from the children.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteExpr extends NExpr  {
/**
 * Sole child index; childTypes, childInheritedAttributes and childInhContextTypeVars each hold
 * exactly one entry for it.
 */
public static final int i_e = 0;
public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr"};
/**
 * Local attribute count from the package Init; it sizes every per-local array below.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][]; static {
childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object e;

  /**
   * location is passed to the superclass as the annotation value and is not kept in a field of
   * this class; e is stored unforced.
   */
  public PantiquoteExpr(final NOriginInfo $origin, final boolean $isUnique, final Object e, final Object location)  {
    super($isUnique, location);
	
	this.e = e;
}
  /**
   * Overloads default isUnique to false and origin to null before reaching the full constructor.
   */
  public PantiquoteExpr(final NOriginInfo $origin, final Object e, final Object location) { this($origin, false, e, location); }
  public PantiquoteExpr(final boolean $isUnique, final Object e, final Object location) { this(null, $isUnique, e, location); }
  public PantiquoteExpr(final Object e, final Object location) { this(null, e, location); }
  /**
   * Forces e once with Util.demand and caches it in the field; the cast throws if the forced value
   * is not an embedded-language Expr.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr e = (silver.compiler.definition.core.NExpr) common.Util.demand(this.e);
	this.e = e;
	return e;
  }

  /**
   * Index 0 gives the forced child, and any other index gives null.
   */
  public Object getChild(final int index)  {
    switch (index) {
      case i_e: return getChild_e();
      default: return null;
    }
  }
  /**
   * May return an unevaluated thunk if getChild_e has not run yet.
   */
  public Object getChildLazy(final int index)  {
    switch (index) {
      case i_e: return this.e;
      default: return null;
    }
  }
  /**
   * This production declares no child decoration sites.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Copies the node with e taken undecorated and lazily from the context, reusing the inherited
   * location annotation field.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PantiquoteExpr(context.childUndecoratedLazy(i_e), this.anno_silver_core_location);
  }

  public boolean hasForward() { return true; }
  /**
   * Each call builds a new error expression from an empty list and Init.global_builtin. Every
   * attribute this production does not define is taken from that node.
   */
  public common.Node evalForward(final DecoratedNode context) {
    return new PerrorExpr(false, ConsCell.nil, Init.global_builtin);
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public common.RTTIManager.Prodleton<PantiquoteExpr> getProdleton()  {
    return prodleton;
  }


  public String getName()  {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr";
  }

  public final common.TypeRep getType()  {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

/**
 * Installs pp as $Expr{, then the pretty-printed unparse of e inside a thunk, then a closing
 * brace. For example, an e that unparses as a + b gives $Expr{a + b}, and the unparse runs only
 * when the thunk is forced.
 */
static void initProductionAttributeDefinitions() { synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("$Expr{")), new common.Thunk<Object>(( new common.Thunk.Evaluable<Object> () { public final Object eval() {
return (new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new common.OriginContext(context.getNode(), (String) null), new Object[] { new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null); }}))), new Ptext(false, new common.StringCatter("}")));
}};
}
/**
 * Shared Prodleton that reflection uses to rebuild this production.
 */
public static final common.RTTIManager.Prodleton<PantiquoteExpr> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteExpr>  {
  /**
   * Rebuilds the node from a reflected AST. It checks that the requested type unifies with the
   * host Expr, that there is exactly 1 child, and that the annotation names are exactly the
   * location annotation. It then reifies the child as an embedded Expr and annotationASTs[0] as a
   * Location, wrapping failures in trace exceptions.
   */
  public PantiquoteExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
    assert annotationNames.length == annotationASTs.length;
    
    Object e$child;

    Object location$val;

    final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	{
	  final boolean success = common.TypeRep.unify(resultType, givenType);
	  if (!success) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr AST.");
      }
	}
	if (childASTs.length != 1) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr expected 1 child(ren), but got " + childASTs.length + ".");
    }
	// Arrays.equals needs the same length and order, so a missing, extra or renamed annotation
	// fails here.
	if (!java.util.Arrays.equals(annotationNames, new String[] {"silver:core:location"})) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr expected " + common.Util.namesToString(new String[] {"silver:core:location"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
	try {
      e$child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
    } catch (common.exceptions.SilverException silverEx) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr", "e", 1, 0, silverEx);
    }
	try {
      // Index 0 is valid because the check above guarantees exactly one annotation name, and the
      // assert ties that count to annotationASTs.
      location$val = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (common.exceptions.SilverException silverEx) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr", "silver:core:location", silverEx);
    }
	return new PantiquoteExpr(e$child, location$val);
  }
  /**
   * Children and annotations are indexed separately, so the counter restarts at 0 before reading
   * the location from annos[0].
   */
  public PantiquoteExpr constructDirect(final Object[] children, final Object[] annos)  {
    int counter;
    Object e$child;
    Object location$val;
    counter = 0;
    e$child = children[counter];
    counter++;
    counter = 0;
    location$val = annos[counter];
    counter++;
    return new PantiquoteExpr(e$child, location$val);
  }
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr"; }

  public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

  /**
   * Production signature text: a host Expr built from one embedded-language Expr.
   */
  public String getTypeUnparse() { return "top::ableC:Expr ::= e::Expr "; }

  public int getChildCount() { return 1; }

  public int getAnnoCount() { return 1; }

  public String[] getOccursInh() { return occurs_inh; }

  public String[] getChildTypes() { return childTypes; }

  public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}
/**
 * Shared factory used when the production is applied as a function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Reads the child from children[0] and the location from annotations[0]; originCtx is ignored.
    return new PantiquoteExpr(children[0], annotations[0]);
  }
  public final common.AppTypeRep getType() {
    // One positional parameter plus the named location annotation, giving the curried shape Expr
    // -> Location -> host Expr.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  }
  public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr"; }

}
}
