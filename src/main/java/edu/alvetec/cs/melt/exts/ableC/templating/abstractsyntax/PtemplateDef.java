/*
 * Represents a definition node that pairs a string child with a TemplateItem child, as one
 * production of the Def nonterminal in an attribute-grammar runtime. Children are stored as
 * possibly unevaluated values, forced on first access and then cached in place. Attribute
 * evaluation is table-driven: static Lazy arrays indexed by attribute ids are filled by
 * initProductionAttributeDefinitions and shared by every instance, so that method must run before
 * decoration asks for templateContribs. The nested Prodleton rebuilds instances from an AST or a
 * child array after type and arity checks, and Factory builds them from a child array. The node
 * never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ppair;

public final class PtemplateDef extends NDef {

	
/**
 * Child indices; they match the cases in getChild and getChildLazy and the slots of
 * childInheritedAttributes.
 */
public static final int i_s = 0;
public static final int i_t = 1;
/**
 * Entry 0 is null, so only the TemplateItem child at index 1 has a nonterminal type name recorded.
 */
public static final String[] childTypes = new String[]{
	null,
	"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"
};
/**
 * The local-attribute count comes from Init and sizes every per-local table declared below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDef;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
/**
 * Only slot 1 gets an inner array in the static block; slot 0 stays null because the string child
 * receives no inherited attribute table.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];
/**
 * Both children use -1, meaning neither is tied to a context type variable.
 */
public static final int[] childInhContextTypeVars = new int[]{
	-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	childInheritedAttributes[1] = new Lazy[NTemplateItem.num_inh_attrs];
}
/**
 * Each child field holds either a pending thunk or an already forced value; the getters overwrite
 * the thunk with its value.
 */
private Object child_s;
private Object child_t;
/**
 * The origin argument is not stored; only isUniqueInvocation reaches the superclass.
 */
public PtemplateDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object c_t) {
	super(isUniqueInvocation);

	this.child_s = c_s;
	this.child_t = c_t;

}
public PtemplateDef(final NOriginInfo origin, final Object c_s, final Object c_t) {
	this(origin, false, c_s, c_t);
}
public PtemplateDef(final boolean isUniqueInvocation, final Object c_s, final Object c_t) {
	this(null, isUniqueInvocation, c_s, c_t);
}
public PtemplateDef(final Object c_s, final Object c_t) {
	this(null, c_s, c_t);
}
/**
 * Util.demand forces the stored value and the write-back means later calls skip evaluation; a
 * child that is not a StringCatter fails the cast with ClassCastException.
 */
public final StringCatter getChild_s() {
	final StringCatter dcl = (StringCatter) (Util.demand(this.child_s));
	this.child_s = dcl;
	return dcl;
}
public final NTemplateItem getChild_t() {
	final NTemplateItem dcl = (NTemplateItem) (Util.demand(this.child_t));
	this.child_t = dcl;
	return dcl;
}
/**
 * Returns forced values; any index other than 0 or 1 yields null instead of throwing.
 */
@Override
public Object getChild(final int i) {
	switch(i) {
	case 0: return this.getChild_s();
	case 1: return this.getChild_t();
	default: return null;
	}
}
/**
 * Returns the stored objects without forcing them, so pending children stay unevaluated.
 */
@Override
public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return this.child_s;
	case 1: return this.child_t;
	default: return null;
	}
}
/**
 * No child has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int i) {
	switch(i) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 2;
}
/**
 * Lookups go straight into shared static tables, so an index outside the table throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int p) {
	return localInheritedAttributes[p];
}
public Lazy[] getChildInheritedAttributes(final int c) {
	return childInheritedAttributes[c];
}
/**
 * The string child is reused as stored, while child 1 is taken from the context in undecorated
 * form, dropping any decoration it carried.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PtemplateDef(this.child_s, context.childUndecoratedLazy(1));
}
/**
 * Because this returns false, evalForward is not meant to be reached and throws if it is.
 */
@Override public boolean hasForward() {
	return false;
}
@Override public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int p) {
	return localIsForward[p];
}
public Lazy getLocal(final int p) {
	return localAttributes[p];
}
public Lazy getLocalDecSite(final int p) {
	return localDecSites[p];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
@Override
public String getName() {
	return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef";
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
}
static void initProductionAttributeDefinitions() {
	// templateContribs: a single pair of the template name and the undecorated template item
	synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			
			// The string child is passed as-is without forcing, and the TemplateItem is wrapped so
			// that undecoration happens only when the pair's second part is demanded.
			return new ConsCell(new Ppair(false, context.childAsIsLazy(0), Thunk.transformUndecorate(context.childDecoratedLazy(1))), ConsCell.nil);
		}
	};
}
public static final class Prodleton extends RTTIManager.Prodleton<PtemplateDef> {
	@Override
	public PtemplateDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
		// Unification compares the requested result type with Def; for example, asking this
		// production for a different nonterminal throws SilverError.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef AST.");
		}
		// The AST must carry exactly two children, matching s and t.
		if(childASTs.length != 2) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so any annotation on the AST fails the check below.
		String[] expectedAnnotationNames = new String[] {
		};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef expected " +
				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		try {
			// A failure reifying the string child is rewrapped with the production name, child
			// name s, child count 2 and index 0, so the error trace pinpoints the child.
			c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef", "s", 2, 0, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"), childASTs[1]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef", "t", 2, 1, e);
		}
		return new PtemplateDef(c_s, c_t);
	}
	@Override
	public PtemplateDef constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_s = children[counter]; 
		counter++;
		final Object c_t = children[counter]; 
		counter++;
		counter = 0;
		return new PtemplateDef(c_s, c_t);
	}
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef"; }
	public RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
	/**
	 * Human-readable signature: a Def built from a String and a TemplateItem.
	 */
	public String getTypeUnparse() { return "top::Def ::= s::String t::TemplateItem "; }
	public int getChildCount() { return 2; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * One shared Prodleton instance serves all nodes of this production.
 */
public static final RTTIManager.Prodleton<PtemplateDef> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PtemplateDef> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NDef> factory = new Factory();
public static final class Factory extends NodeFactory<NDef> {
	@Override
	public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtemplateDef(children[0], children[1]);
	}
	@Override
	public final AppTypeRep getType() {
		// Encodes the curried type String to TemplateItem to Def by applying a two-argument
		// function type to each argument and then the result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
	}
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDef";
	}
}

}
