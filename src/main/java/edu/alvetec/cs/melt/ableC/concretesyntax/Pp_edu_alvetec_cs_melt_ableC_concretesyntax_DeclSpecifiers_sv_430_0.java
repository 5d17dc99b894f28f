/*
 * Represents the enum specifier form made of the enum keyword, an opening brace, an enumerator
 * list, a trailing comma and a closing brace, and gives it an unnamed enum type expression as its
 * realTypeSpecifiers. The five children are stored as possibly unevaluated objects, and the typed
 * getters force each one on first access and cache the result in place. Attribute lookups go
 * through static tables that every instance shares; initProductionAttributeDefinitions fills the
 * one synthesized slot this form defines. The nested Prodleton rebuilds a node from a reflected
 * AST after checking its type, child count and annotation names, while Factory builds one straight
 * from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldEnumItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0 extends NEnumSpecifier_c {
	/**
	 * Child positions used by getChild, getChildLazy and the inherited-attribute table, in the
	 * same order as the constructor arguments and the reified child ASTs, so position 2 is always
	 * the enumerator list.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_en = 2;
	public static final int i__G_1 = 3;
	public static final int i__G_0 = 4;
	/**
	 * Only position 2 names a nonterminal type; the four terminal positions hold null, matching
	 * the static block, which allocates an inherited-attribute array for slot 2 alone.
	 */
	public static final String[] childTypes = { null, null, "edu:umn:cs:melt:ableC:concretesyntax:EnumeratorList_c", null, null };
	/**
	 * Every per-local table below is sized from this count, so they all index the same local
	 * attributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Indexed by child position; since only slot 2 is allocated, getChildInheritedAttributes
	 * returns null for positions 0, 1, 3 and 4.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Sized by the enumerator list's own inherited-attribute count; the array starts with
		// every entry null.
		childInheritedAttributes[2] = new Lazy[NEnumeratorList_c.num_inh_attrs];
		
	}

	/**
	 * Primary constructor: isUniqueInvocation and location go to the superclass, origin is not
	 * stored here, and each child may be a thunk that is only evaluated when its getter is first
	 * called.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_enum, final Object c_lcurly, final Object c_en, final Object c_comma, final Object c_rcurly, final Object location) {
		super(isUniqueInvocation, location);
		this.child_enum = c_enum;
		this.child_lcurly = c_lcurly;
		this.child_en = c_en;
		this.child_comma = c_comma;
		this.child_rcurly = c_rcurly;
		
	}
	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null, then delegate
	 * down to the primary constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(final NOriginInfo origin, final Object c_enum, final Object c_lcurly, final Object c_en, final Object c_comma, final Object c_rcurly, final Object location) {
		this(origin, false, c_enum, c_lcurly, c_en, c_comma, c_rcurly, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(final boolean isUniqueInvocation, final Object c_enum, final Object c_lcurly, final Object c_en, final Object c_comma, final Object c_rcurly, final Object location) {
		this(null, isUniqueInvocation, c_enum, c_lcurly, c_en, c_comma, c_rcurly, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(final Object c_enum, final Object c_lcurly, final Object c_en, final Object c_comma, final Object c_rcurly, final Object location) {
		this(null, c_enum, c_lcurly, c_en, c_comma, c_rcurly, location);
	}

	private Object child_enum;
	/**
	 * Util.demand forces the stored value; writing it back means later calls return the cached
	 * object without evaluating again, and the cast throws ClassCastException if the forced value
	 * has another type.
	 */
	public final TEnum_t getChild__G_4() {
		final TEnum_t result = (TEnum_t)Util.demand(child_enum);
		child_enum = result;
		return result;
	}

	private Object child_lcurly;
	public final TTypeLCurly_t getChild__G_3() {
		final TTypeLCurly_t result = (TTypeLCurly_t)Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}

	private Object child_en;
	/**
	 * The only nonterminal child; evalUndecorate and the realTypeSpecifiers definition reach it by
	 * position 2 rather than through this getter.
	 */
	public final NEnumeratorList_c getChild_en() {
		final NEnumeratorList_c result = (NEnumeratorList_c)Util.demand(child_en);
		child_en = result;
		return result;
	}

	private Object child_comma;
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t)Util.demand(child_comma);
		child_comma = result;
		return result;
	}

	private Object child_rcurly;
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}
	/**
	 * Forces the child at the given position through its typed getter; any index outside 0 to 4
	 * yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_4();
		case 1:
			return getChild__G_3();
		case 2:
			return getChild_en();
		case 3:
			return getChild__G_1();
		case 4:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored object unforced, so the result is a thunk or an already evaluated child
	 * depending on whether its getter has run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_enum;
		case 1:
			return child_lcurly;
		case 2:
			return child_en;
		case 3:
			return child_comma;
		case 4:
			return child_rcurly;
		default:
			return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Reads the shared static table; a slot left unset by initProductionAttributeDefinitions
	 * yields null, and an index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node where only child 2 is swapped for the context's undecorated version; the
	 * terminals and location are reused as stored, and the copy gets a null origin and is not a
	 * unique invocation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(child_enum, child_lcurly, context.childUndecoratedLazy(2), child_comma, child_rcurly, anno_silver_core_location);
	}
	/**
	 * Because this returns false, evalForward is not expected to run; reaching it raises an
	 * internal error naming the form.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c");
	}

	/**
	 * Must run before any node of this form has realTypeSpecifiers demanded, since until then the
	 * slot in synthesizedAttributes stays null.
	 */
	static void initProductionAttributeDefinitions() {
		// realTypeSpecifiers: a single anonymous enum type expression built from the enumerator list
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Returns a one-element list: the enum type expression takes its qualifiers lazily
				// from the inherited givenQualifiers, and its declaration has no name, items that
				// a thunk computes by folding the ast attribute of child 2 with PfoldEnumItem, and
				// a location that another thunk reads from the term that was decorated, so neither
				// is evaluated until demanded.
				return new ConsCell(new PenumTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumSpecifier_c), new PenumDecl(false, new PnothingName(false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfoldEnumItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EnumeratorList_c)); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location(); }}))), ConsCell.nil);
			}
		};
	}

	/**
	 * Rebuilds a node from a reflected AST, validating shape before reifying any child.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c");
			// The requested result type must unify with EnumSpecifier_c; otherwise a SilverError
			// names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0 AST.");
			}
			// Exactly five children are required, e.g. an AST with four fails here before any
			// child is reified.
			if (childASTs.length != 5) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals makes the check order-sensitive and exact, so an empty name array or
			// one with an extra annotation fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_enum = null;
			Object c_lcurly;
			try {
				// Children are reified one by one in position order against their expected types;
				// a failure is wrapped with the form name, child name, child count 5 and position,
				// so the error points at the child that failed.
				c_enum = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enum_t"), childASTs[0]);
				c_lcurly = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0", "_G_4", 5, 0, e);
			}
			Object c_en;
			try {
				c_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[1]);
				c_en = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0", "_G_3", 5, 1, e);
			}
			Object c_comma;
			try {
				c_en = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumeratorList_c"), childASTs[2]);
				c_comma = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0", "en", 5, 2, e);
			}
			Object c_rcurly;
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[3]);
				c_rcurly = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0", "_G_1", 5, 3, e);
			}
			Object location;
			try {
				c_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
				location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0", "_G_0", 5, 4, e);
			}
			try {
				// The single annotation is reified as a Location from annotationASTs[0], and a
				// failure is wrapped with the annotation name instead of a child position.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0", "silver:core:location", e);
			}
			// Uses the six-argument constructor, so the rebuilt node has a null origin and is not
			// a unique invocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(c_enum, c_lcurly, c_en, c_comma, c_rcurly, location);
		}
		/**
		 * Reads children in the order of the position constants, then resets the counter to read
		 * annotations from 0; nothing checks the lengths, so short arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_enum = children[counter];
			counter++;
			final Object c_lcurly = children[counter];
			counter++;
			final Object c_en = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_rcurly = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(c_enum, c_lcurly, c_en, c_comma, c_rcurly, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0";
		}
		public RTTIManager.Nonterminalton<NEnumSpecifier_c> getNonterminalton() {
			return NEnumSpecifier_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for this form, listing the five children in position order with only
			// the enumerator list named.
			return " => top::EnumSpecifier_c ::= 'enum' TypeLCurly_t en::EnumeratorList_c ',' '}' ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton and one shared Factory serve every instance of this form.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0> prodleton = new Prodleton();
	public final static NodeFactory<NEnumSpecifier_c> factory = new Factory();

	public final static class Factory extends NodeFactory<NEnumSpecifier_c> {
		/**
		 * The origin context is ignored; children[0] through children[4] and annotations[0] map
		 * straight onto the constructor in position order.
		 */
		public final NEnumSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Applies a function type of five positional arguments plus the named location
			// annotation to Enum_t, TypeLCurly_t, EnumeratorList_c, Comma_t, RCurly_t and Location
			// in turn, with EnumSpecifier_c applied last as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enum_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumeratorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EnumSpecifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_430_0";
		}
	}

}
