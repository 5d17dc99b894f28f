/*
 * Defines one node kind of a template-string body: a node with a single TemplateStringBodyItem
 * child and a location annotation, built on the attribute-grammar runtime classes in common. The
 * static arrays hold attribute slots and metadata shared by every instance, while each instance
 * keeps only its child and, through the superclass, its location. The child is stored as given,
 * which may be an unevaluated value, and getChild_h forces it once and caches the result. Nested
 * Prodleton rebuilds nodes from ASTs by reflection after checking the type, the child count and
 * the annotation names; Factory builds them directly from arrays.
 */
package silver.compiler.extension.templating.syntax;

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

public final class PbodyOne extends NTemplateStringBody {
	/**
	 * Index of the only child, matching case 0 in getChild and row 0 of childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final String[] childTypes = {"silver:compiler:extension:templating:syntax:TemplateStringBodyItem"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_bodyOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateStringBody.num_syn_attrs];
	/**
	 * Has one row per child; the static block fills the single row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateStringBody.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	// The row is sized by the child's nonterminal, not this one, because it holds the inherited
	// attributes supplied to the child.
	childInheritedAttributes[0] = new Lazy[NTemplateStringBodyItem.num_inh_attrs];
	}
	// child declarations
	private Object child_h;
	/**
	 * The other three constructors all delegate here, passing a null origin, false for
	 * isUniqueInvocation, or both.
	 */
	public PbodyOne(final NOriginInfo origin, boolean isUniqueInvocation, Object c_h, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
	}
	public PbodyOne(final NOriginInfo origin, Object c_h, Object a_silver_core_location) {
		this(origin, false, c_h, a_silver_core_location);
	}
	public PbodyOne(boolean isUniqueInvocation, Object c_h, Object a_silver_core_location) {
		this((NOriginInfo)null, isUniqueInvocation, c_h, a_silver_core_location);
	}
	public PbodyOne(Object c_h, Object a_silver_core_location) {
		this((NOriginInfo)null, c_h, a_silver_core_location);
	}
	public final NTemplateStringBodyItem getChild_h() {
		// The value from Util.demand is written back into child_h, so later calls and getChildLazy
		// see the forced node and not the original lazy value.
		NTemplateStringBodyItem result = (NTemplateStringBodyItem)Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	/**
	 * Any index other than 0 yields null instead of throwing.
	 */
	public Object getChild(int index) {
		switch (index) {
		case 0:
			return this.getChild_h();
		default:
			return null;
		}
	}
	/**
	 * Before getChild_h runs this may be the unforced value; after it runs it is the cached node.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return this.child_h;
		default:
			return null;
		}
	}
	/**
	 * Every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node from the context's undecorated child 0 and this node's location; the
	 * two-argument constructor gives it a null origin and a false uniqueness flag.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PbodyOne(
				context.childUndecoratedLazy(0),
		this.anno_silver_core_location);
	}
	/**
	 * Returning false means evalForward is never expected to run; it throws if it is called.
	 */
	public boolean hasForward() {
		return false;
	}
	@SuppressWarnings("all")
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:bodyOne erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:templating:syntax:bodyOne";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody");
	}
	static void initProductionAttributeDefinitions() {
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PbodyOne> {
		@SuppressWarnings("all")
		public PbodyOne reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody");
			// The requested result type must unify with TemplateStringBody; otherwise the error
			// names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:bodyOne AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:bodyOne expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs an exact match in count and order, so an empty array or an extra
			// annotation fails. When the two arrays match in length, annotationASTs[0] is then the
			// location AST.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:templating:syntax:bodyOne expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				// Reifies the child recursively against the item type; a failure is rewrapped with
				// the production name, child name h, child count 1 and index 0.
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:bodyOne", "h", 1, 0, s);
			}
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException s) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:bodyOne", "silver:core:location", s);
			}
			return new PbodyOne(c_h, a_silver_core_location);
		}
		/**
		 * Performs no checks; children[0] and annos[0] are taken as they are.
		 */
		public PbodyOne constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_h = children[counter];
			counter = counter + 1;
			// Resets the counter because the annotations array is indexed from its own start.
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter = counter + 1;
			return new PbodyOne(c_h, a_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:extension:templating:syntax:bodyOne";
		}
		public RTTIManager.Nonterminalton<NTemplateStringBody> getNonterminalton() {
			return NTemplateStringBody.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::TemplateStringBody ::= h::TemplateStringBodyItem ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class; the name is reached through the
			// superclass.
			return PbodyOne.occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PbodyOne> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PbodyOne> getProdleton() { return prodleton; }
	public static final class Factory extends NodeFactory<NTemplateStringBody> {
		/**
		 * originCtx is not used; the single child and the single annotation are read from index 0.
		 */
		public final NTemplateStringBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PbodyOne(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The innermost FunctionTypeRep takes one positional argument and the named argument
			// "location". It is applied to the item type, then to Location, then to the result
			// type, which matches the constructor's argument order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBody"));
		}
		public final String toString() { return "silver:compiler:extension:templating:syntax:bodyOne"; }
	}
	public static final NodeFactory<NTemplateStringBody> factory = new Factory();
}
