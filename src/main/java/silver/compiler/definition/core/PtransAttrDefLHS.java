/*
 * Represents an attribute-definition left-hand side written as a name followed by a dotted
 * attribute, such as `x.a`, with two children (a QName and a QNameAttrOccur) and a location
 * annotation. Every node forwards. `evalForward` resolves the name and attribute through the
 * decorated children and picks the production to forward to: a dispatcher taken from the name's
 * declaration when the attribute is a translation attribute, or an error production otherwise. The
 * attribute equations live in static `Lazy` tables shared by every instance, which
 * `initProductionAttributeDefinitions` fills. `Prodleton` and `Factory` build instances from an
 * AST or from argument arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;

public final class PtransAttrDefLHS extends NDefLHS {
	/**
	 * Child positions used by `getChild`, `getChildLazy`, `evalUndecorate` and the first index of
	 * `childInheritedAttributes`; they must match the order of `childTypes` and of the constructor
	 * arguments.
	 */
	public static final int i_q = 0;
	public static final int i_attr = 1;
	public static final String[] childTypes =
		{"silver:compiler:definition:core:QName", "silver:compiler:definition:core:QNameAttrOccur"};
	/**
	 * Size of every local-attribute table below; each table is indexed by the same local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transAttrDefLHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by DefLHS synthesized-attribute number and shared by all instances; entries stay
	 * null until `initProductionAttributeDefinitions` sets them, and only `name` and `unparse` are
	 * set here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefLHS.num_syn_attrs];
	/**
	 * One row per child, where each row's length is the inherited-attribute count of that child's
	 * nonterminal, so row 0 and row 1 differ in size.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * `initProductionAttributeDefinitions` sets no entries in this table, so whatever the forward
	 * tree inherits comes from elsewhere.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefLHS.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value as passed in or, after its getter has run once, the
	 * demanded and cast result, which replaces it.
	 */
	private Object child_q;
	private Object child_attr;

	/**
	 * `isUniqueInvocation` and the location go to NDefLHS; the children are stored as given,
	 * possibly unevaluated, and are forced only through the getters.
	 */
	public PtransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_q = c_q;
		this.child_attr = c_attr;
	}
	/**
	 * The shorter constructors default `isUniqueInvocation` to false and the origin to null.
	 */
	public PtransAttrDefLHS(final NOriginInfo origin, final Object c_q, final Object c_attr, final Object a_silver_core_location) {
		this(origin, false, c_q, c_attr, a_silver_core_location);
	}
	public PtransAttrDefLHS(final boolean isUniqueInvocation, final Object c_q, final Object c_attr, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_q, c_attr, a_silver_core_location);
	}
	public PtransAttrDefLHS(final Object c_q, final Object c_attr, final Object a_silver_core_location) {
		this(null, c_q, c_attr, a_silver_core_location);
	}
	public static final RTTIManager.Prodleton<PtransAttrDefLHS> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDefLHS> {

		@Override
		public String getName() { return "silver:compiler:definition:core:transAttrDefLHS"; }
		@Override
		public String getTypeUnparse() { return "top::DefLHS ::= q::QName attr::QNameAttrOccur "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public RTTIManager.Nonterminalton<NDefLHS> getNonterminalton() { return NDefLHS.nonterminalton; }
		@Override
		public String[] getOccursInh() { return PtransAttrDefLHS.occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		@Override
		public PtransAttrDefLHS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			Object c_q = null;
			Object c_attr = null;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:DefLHS");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transAttrDefLHS AST.");
			}
			if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected 2 child(ren), but got " + childASTs.length + "."); }
			String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:transAttrDefLHS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// `index` is updated before each child so a wrapped failure reports which child (0 or
			// 1 of 2) could not be reified.
			int index = 0;
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[index]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "q", 2, index, e);
			}
			index = 1;
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[index]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", "attr", 2, index, e);
			}
			Object a_silver_core_location = null;
			final String name_silver_core_location = "silver:core:location";
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:transAttrDefLHS", name_silver_core_location, e);
			}
			return new PtransAttrDefLHS(c_q, c_attr, a_silver_core_location);
		}

		@Override
		public PtransAttrDefLHS constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_q = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PtransAttrDefLHS(c_q, c_attr, a_silver_core_location);
		}
	}

	public final NQName getChild_q() {
		// Demanding and then storing the result means later calls skip `Util.demand` and the cast.
		final NQName result = (NQName) Util.demand(child_q);
		this.child_q = result;
		return result;
	}

	public final NQNameAttrOccur getChild_attr() {
		final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
		this.child_attr = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_q:
			return this.getChild_q();
		case i_attr:
			return this.getChild_attr();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_q:
			return this.child_q;
		case i_attr:
			return this.child_attr;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtransAttrDefLHS(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node) (!Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
				return ((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
			}
		})).booleanValue() && ((Boolean) context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() && ((Boolean) ((Decorable) context.childDecorated(1).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? (NodeFactory) ((Decorable) ((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null).synthesized(Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo) : PerrorTransAttrDefLHS.factory.invokeNamedPartial(new int[] { 0 }, null, null)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}) }, null);
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:core:transAttrDefLHS";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:DefLHS");
	}

	/**
	 * Must run before any instance is decorated; until then `getSynthesized` and
	 * `getChildInheritedAttributes` return null entries for these indices.
	 */
	static void initProductionAttributeDefinitions() {
		// The definition's name is simply the QName child's name, regardless of the attribute.
		synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
			}
		};
		// Joins the two unparses with a dot; for q unparsing to `x` and attr to `a`, the result is
		// `x.a`.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("."), (StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)));
			}
		};
		// Both children receive the DefLHS environment unchanged, so names and attributes are
		// looked up in the same scope.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS);
			}
		};
		childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS);
			}
		};
		// Only the attribute child receives `grammarName` and `config`; the QName child gets just
		// `env`.
		childInheritedAttributes[1][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS);
			}
		};
		childInheritedAttributes[1][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS);
			}
		};
		// Tells the attribute child which type it is being accessed on. That type is the monoType
		// of the decorated typeScheme from q's lookup, so the check uses the named value's type.
		childInheritedAttributes[1][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Decorable) ((NQNameLookup) context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType);
			}
		};
	}

	@Override
	public RTTIManager.Prodleton<PtransAttrDefLHS> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to build this production from argument arrays, for example when it is
	 * passed around as a function value.
	 */
	public static final NodeFactory<NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefLHS> {
		public Factory() { super(); }
		@Override
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtransAttrDefLHS(children[0], children[1], annotations[0]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:transAttrDefLHS";
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, "location"), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
	}
}
