/*
 * Models a struct field as an entry of the value environment: one ValueItem production whose
 * single child is an already-decorated StructDeclarator. Its typerep and sourceLocation attributes
 * are read straight from that child, and isItemValue is always true. The child is held lazily and
 * evaluated on first access through getChild_s, after which the result replaces the stored thunk.
 * Static tables indexed by attribute numbers from Init hold the equations;
 * initProductionAttributeDefinitions fills them and the node lookups read them, so it must run
 * before attributes are demanded. Prodleton rebuilds the node from an AST with type, arity and
 * annotation checks, and Factory builds it from an argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfieldValueItem extends NValueItem {
	public static final int i_s = 0; 
	public static final String childTypes[] = { null }; 
	/**
	 * Every per-local table below is sized by this count, so an index passed to getLocal,
	 * getLocalDecSite or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_fieldValueItem;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final common.Lazy synthesizedAttributes[] = new common.Lazy[NValueItem.num_syn_attrs];
	/**
	 * One outer slot, for child s at index 0; getChildInheritedAttributes looks up this table by
	 * key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
	public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[NValueItem.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * The single entry, -1, belongs to child s.
	 */
	public static final int childInhContextTypeVars[] = { -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated child or, once getChild_s has run, the DecoratedNode it
	 * produced.
	 */
	private Object child_s;
	/**
	 * The origin argument is accepted so all four constructors share one shape; the other three
	 * chain down to this one, filling in null origin and false uniqueness when omitted.
	 */
	public PfieldValueItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}
	public PfieldValueItem(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public PfieldValueItem(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public PfieldValueItem(final Object c_s) {
		this(null, c_s);
	}
	public final DecoratedNode getChild_s() {
		// Demands the stored value and writes it back, so later calls pass the already-evaluated
		// node instead of re-running a thunk.
		final DecoratedNode result = (DecoratedNode) common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	@Override public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_s();
		default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, so callers may receive a thunk or a node depending on
	 * whether getChild_s has run.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_s;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	@Override public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 1;
	}
	@Override public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node is returned as its own undecorated form.
	 */
	@Override public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * Paired with evalForward below: callers that check this first never reach that method, which
	 * throws if called anyway.
	 */
	public boolean hasForward() {
		return false;
	}
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem erroneously claimed to forward");
	}
	@Override public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem";
	}
	
	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call; the name matches the type that reify checks
		// against.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
	}
	static void initProductionAttributeDefinitions() {
		// The field's type is the typerep synthesized by the StructDeclarator child, looked up
		// with the host package's attribute index rather than this package's.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((DecoratedNode)context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarator);
				}};
		// Source location is likewise passed through from the declarator child.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((DecoratedNode)context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDeclarator);
				}};
		// Constant true for every field item, with no reference to the child.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
				}};
	}
	public static final RTTIManager.Prodleton<PfieldValueItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfieldValueItem> {
		public PfieldValueItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with one AST, so both arrays have equal length.
			assert annotationNames.length == annotationASTs.length;
			// Check that the resultType can be the type of this production
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
			// Unification lets a resultType still holding type variables match ValueItem; any
			// other concrete nonterminal is rejected here.
			if (!TypeRep.unify(resultType, givenType))
			{ throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem AST.");}
			// Check for the correct number of children
			if (childASTs.length != 1)
			{ throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem expected 1 child(ren), but got " + childASTs.length + "."); }
			
			// Check for the correct annotation names
			final String expectedAnnotationNames[] = new String[] {  };
			// No annotations are expected, so any non-empty name array fails; for example a single
			// name "loc" produces an error reporting no annotations expected but loc given.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			{ throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			
	Object c_s = null;
	try {
		// The child AST is reified as a Decorated StructDeclarator, matching the child type
		// declared in getTypeUnparse.
		c_s = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator")), childASTs[0]);
	} catch (final common.exceptions.SilverException e) {
		// The failure is rewrapped with the production name, child name s, child count 1 and
		// failing index 0 so the trace points at this child.
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem", "s", 1, 0, e);
	}
			// The one-argument constructor chains through the others, so a reified node ends up
			// with a null origin and isUniqueInvocation false.
			PfieldValueItem result = new PfieldValueItem(c_s); 
			return result;
		}
		/**
		 * Only children[0] is read; the annotation array is ignored because the production takes
		 * none.
		 */
		public PfieldValueItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_s = children[counter];
			++counter;
			counter = 0;
			return new PfieldValueItem(c_s);
		}
		public Prodleton() {}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem"; }
		public RTTIManager.Nonterminalton<NValueItem> getNonterminalton() { return NValueItem.nonterminalton; }
		/**
		 * Readable signature: a ValueItem built from one child s of type Decorated
		 * StructDeclarator.
		 */
		public String getTypeUnparse() { return "top::ValueItem ::= s::Decorated StructDeclarator "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public RTTIManager.Prodleton<PfieldValueItem> getProdleton()
	{
		return prodleton;
	}

	public static final NodeFactory<NValueItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NValueItem> {
		public final NValueItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the one-argument constructor, so originCtx and annotations do not reach the
			// node.
			return new PfieldValueItem(children[0]);
		}
		public final AppTypeRep getType() {
			// Encodes a one-parameter function type with no named annotations, taking Decorated
			// StructDeclarator and returning ValueItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:fieldValueItem"; }
	}
	
}
