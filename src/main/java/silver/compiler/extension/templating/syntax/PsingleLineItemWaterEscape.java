/*
 * Defines a syntax-tree node of kind SingleLineTemplateStringBodyItem that has two children, a
 * SingleLineWater and a NonWater, and a location annotation. Each child is stored as an Object. On
 * its first getChild_ call it is passed through Util.demand, and the result is written back to the
 * field. The static arrays hold attribute tables that all instances share, and the static block
 * sizes the per-child inherited tables. Nodes come from the constructors, from Prodleton.reify
 * (which checks the AST first), from Prodleton.constructDirect, or from Factory.invoke. The
 * production never forwards.
 */
package silver.compiler.extension.templating.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsingleLineItemWaterEscape extends NSingleLineTemplateStringBodyItem {
	/**
	 * Child indices used by getChild, getChildLazy and childInheritedAttributes; the order w then
	 * nw also matches childTypes, the constructor arguments and the reify child positions 0 and 1.
	 */
	public static final int i_w = 0;
	public static final int i_nw = 1;
	public static final String[] childTypes = 
		{"silver:compiler:extension:templating:syntax:SingleLineWater", "silver:compiler:extension:templating:syntax:NonWater"};
	/**
	 * Every per-local array below is sized by this count, so occurs_local, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars all
	 * share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineItemWaterEscape;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs, which is not declared here and so comes from a supertype;
	 * getSynthesized indexes straight into it with no bounds check.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; the static block fills each slot with a table sized to that child's own
	 * inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1, one entry per child in index order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The first call replaces the stored value with the demanded NSingleLineWater, so later calls
	 * and getChildLazy see the demanded node; the cast fails if demand yields another type.
	 */
	public final NSingleLineWater getChild_w() {
		Object undecorated = this.w;
		NSingleLineWater result = (NSingleLineWater) Util.demand(undecorated);
		this.w = result;
		return result;
	}
	public final NNonWater getChild_nw() {
		Object undecorated = this.nw;
		NNonWater result = (NNonWater) Util.demand(undecorated);
		this.nw = result;
		return result;
	}
	/**
	 * Not final, because the child getters overwrite these with their demanded values.
	 */
	private Object w;
	private Object nw;
	/**
	 * Passes isUniqueInvocation and the location to the supertype and keeps both children exactly
	 * as given.
	 */
	public PsingleLineItemWaterEscape(final NOriginInfo origin, final boolean isUniqueInvocation, final Object w, final Object nw, final Object _location) {
		super(isUniqueInvocation, _location);
		this.w = w;
		this.nw = nw;
	}
	public PsingleLineItemWaterEscape(final NOriginInfo origin, final Object w, final Object nw, final Object _location) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, w, nw, _location);
	}
	public PsingleLineItemWaterEscape(final boolean isUniqueInvocation, final Object w, final Object nw, final Object _location) {
		// Defaults origin to null.
		this(null, isUniqueInvocation, w, nw, _location);
	}
	public PsingleLineItemWaterEscape(final Object w, final Object nw, final Object _location) {
		this(null, w, nw, _location);
	}
	static {
		// Runs once at class load, before any lookup through getChildInheritedAttributes can reach
		// these slots.
		childInheritedAttributes[i_w] = new common.Lazy[NSingleLineWater.num_inh_attrs];
		childInheritedAttributes[i_nw] = new common.Lazy[NNonWater.num_inh_attrs];
	}

	@Override
	public Object getChild(final int i) {
		// Forces the child; an index other than 0 or 1 yields null rather than an exception.
		switch(i) {
			case i_w: return this.getChild_w();
			case i_nw: return this.getChild_nw();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			// Returns the stored value without demanding it, which is a raw value before
			// getChild_w or getChild_nw has run and the demanded node afterwards.
			case i_w: return this.w;
			case i_nw: return this.nw;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index returns null.
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {return 2;}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the context's undecorated children and this node's location
		// annotation; origin and isUniqueInvocation fall back to null and false.
		return new PsingleLineItemWaterEscape(context.childUndecoratedLazy(i_w), context.childUndecoratedLazy(i_nw), anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		// Since this is false, callers should not reach evalForward, which always throws.
		return false;
	}
	@Override
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() { return "silver:compiler:extension:templating:syntax:singleLineItemWaterEscape"; }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem");
	}
	static void initProductionAttributeDefinitions() {
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PsingleLineItemWaterEscape> {
		@Override
		public final PsingleLineItemWaterEscape reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// A mismatch between names and ASTs is caught only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int annoIndex_location = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem");
			// Unifies the requested result type with SingleLineTemplateStringBodyItem and rejects
			// any request that cannot match.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape AST."); }
			// Exactly two children are accepted; for example, three ASTs raise an error reporting
			// "got 3".
			if (!(2 == childASTs.length)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape expected 2 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// The annotation names must equal exactly the single name silver:core:location, so a
			// missing name or any extra name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineItemWaterEscape expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			Object w;
			try {
				// A failure while reifying this child is rethrown with the production name, the
				// child name, the total child count 2 and the position 0, so the trace shows which
				// child broke.
				w = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineItemWaterEscape", "w", 2, 0, e);
			}
			Object nw;
			try {
				nw = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineItemWaterEscape", "nw", 2, 1, e);
			}
			Object _location;
			try {
				// Index 0 works because the earlier check allows only the one location annotation.
				_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annoIndex_location]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:singleLineItemWaterEscape", "silver:core:location", e);
			}
			return new PsingleLineItemWaterEscape(w, nw, _location);
		}
		@Override
		public final PsingleLineItemWaterEscape constructDirect(final Object[] children, final Object[] annotations) {
			int index;
			// Reads children positionally; any entries after index 1 are ignored, and an array
			// shorter than two elements throws ArrayIndexOutOfBoundsException.
			index = 0;
			final Object w = children[index];
			index++;
			final Object nw = children[index];
			index++;
			// The counter is reset so that annotations are read from their own array starting at
			// 0.
			index = 0;
			final Object _location = annotations[index];
			index++;
			return new PsingleLineItemWaterEscape(w, nw, _location);
		}
		@Override
		public final String getName() { return "silver:compiler:extension:templating:syntax:singleLineItemWaterEscape"; }
		@Override
		public final RTTIManager.Nonterminalton<NSingleLineTemplateStringBodyItem> getNonterminalton() {
			return NSingleLineTemplateStringBodyItem.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Describes the signature: the result is top, and the children are w of type
			// SingleLineWater and nw of type NonWater.
			return "top::SingleLineTemplateStringBodyItem ::= w::SingleLineWater nw::NonWater ";
		}
		@Override
		public final int getChildCount() {return 2;}
		@Override
		public final int getAnnoCount() {return 1;}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PsingleLineItemWaterEscape> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PsingleLineItemWaterEscape> getProdleton() {
		return prodleton;
	}
	// Construct with location
	public static final class Factory extends NodeFactory<NSingleLineTemplateStringBodyItem> {
		@Override
		public final NSingleLineTemplateStringBodyItem invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
			// Takes c[0] as w, c[1] as nw and a[0] as the location; originCtx is not passed on.
			return new PsingleLineItemWaterEscape(c[0], c[1], a[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds a curried type: a function with two positional parameters and the named
			// annotation location, applied in turn to SingleLineWater, NonWater and Location, with
			// SingleLineTemplateStringBodyItem as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWater")), new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:templating:syntax:singleLineItemWaterEscape";
		}
	}
	/**
	 * A single factory instance shared by all callers of this production.
	 */
	public static final NodeFactory<NSingleLineTemplateStringBodyItem> factory = new Factory();
}
