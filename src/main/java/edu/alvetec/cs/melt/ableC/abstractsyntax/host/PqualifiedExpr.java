/*
 * Represents an expression wrapped in a list of qualifiers: child 0 holds the qualifiers and child
 * 1 the inner expression. Static tables, indexed by attribute numbers from Init, hold lazy
 * equations shared by every instance. getSynthesized and getChildInheritedAttributes only read
 * these tables, and they return null for any slot that initProductionAttributeDefinitions has not
 * yet filled. Most attributes pass straight through from the inner expression. The exceptions are
 * errors, which joins both children's errors; typerep, which is the inner type with the qualifiers
 * added; and typeToQualify, which hands the qualifiers the inner type. Prodleton rebuilds a node
 * from a reflected AST, and Factory builds one from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PqualifiedExpr extends NExpr {



	/**
	 * Child indexes match the switch cases in getChild and getChildLazy and the first index of
	 * childInheritedAttributes: 0 is the qualifiers and 1 is the inner expression.
	 */
	public static final int i_q = 0;
	public static final int i_e = 1;
	/**
	 * The type names are in the same child order as i_q and i_e, so childTypes[1] describes
	 * child_e.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * This count sizes every local-attribute table below; this production defines no local
	 * equations of its own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiedExpr;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Holds one slot per synthesized attribute of Expr, indexed by Init attribute numbers; all
	 * instances share it, so an equation set here applies to every node of this kind.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * Has one row per child; the static block sizes each row for that child's nonterminal so that
	 * Init attribute numbers index into it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes= new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The rows must exist before initProductionAttributeDefinitions stores equations into
		// them; class initialization runs this block before any static method can be called.
		childInheritedAttributes[0] = new common.Lazy[NQualifiers.num_inh_attrs];
		// Row 1 is sized for Expr because the inner expression receives Expr's inherited
		// attributes, such as env and controlStmtContext.
		childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
	}
	// Child values; store the Object, call the access function for caching behavior.
	private Object child_q;
	/**
	 * Each child field starts as whatever the constructor was given and is overwritten with the
	 * demanded node by the getters below.
	 */
	private Object child_e;
	// Constructor
	public PqualifiedExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_e, final Object a_silver_core_location) {
		// Only the uniqueness flag and location reach the superclass; the children are kept here
		// undemanded until first access.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_q = c_q;
		this.child_e = c_e;
	}
	// Constructor
	public PqualifiedExpr(final NOriginInfo origin, final Object c_q, final Object c_e, final Object a_silver_core_location) {
		// Defaults the uniqueness flag to false.
		this(origin, false, c_q, c_e, a_silver_core_location);
	}
	// Constructor
	public PqualifiedExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_e, final Object a_silver_core_location) {
		// Supplies a null origin and keeps the caller's uniqueness flag.
		this(/* implicitly null origin */ null, isUniqueInvocation, c_q, c_e, a_silver_core_location);
	}
	// Constructor
	public PqualifiedExpr(final Object c_q, final Object c_e, final Object a_silver_core_location) {
		// The shortest form gets both defaults, a null origin and a non-unique invocation; reify,
		// constructDirect and Factory all use it.
		this(/* implicitly null origin */ null, c_q, c_e, a_silver_core_location);
	}
	// Decorate and/or cast demand children of this type.
	public final NQualifiers getChild_q() {
		// demand forces the stored value if it is still lazy, and the cast fails with
		// ClassCastException if child_q holds anything other than Qualifiers.
		final NQualifiers result = (NQualifiers)common.Util.demand(this.child_q);
		// Writing the result back means later calls demand a value that is already a node, so the
		// evaluation happens once per instance.
		this.child_q = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Any index other than 0 or 1 yields null rather than an exception, so callers must check
		// for null.
		switch(index) {
			case 0:
				return this.getChild_q();
			case 1:
				return this.getChild_e();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it: before getChild runs, the field may hold the
		// value given to the constructor; afterwards it holds the cached node.
		switch(index) {
			case 0:
				return this.child_q;
			case 1:
				return this.child_e;
			default:
				return null;
		}
	}
	/**
	 * No child of this production has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy getSynthesized(final int index) {
		// The index is an Init attribute number; the result is null if no equation was installed
		// for it.
		return PqualifiedExpr.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PqualifiedExpr.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PqualifiedExpr.childInheritedAttributes[key];
	}
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node from the context's undecorated children and keeps this node's
		// location. The result goes through the shortest constructor, so it has a null origin.
		return new PqualifiedExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		// Because this is false, decoration reads attributes from the tables here and never calls
		// evalForward.
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if something ignores hasForward; it signals an internal inconsistency
		// instead of returning a node.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return PqualifiedExpr.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PqualifiedExpr.localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return PqualifiedExpr.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PqualifiedExpr.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs (){
		return PqualifiedExpr.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PqualifiedExpr.occurs_local[index];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PqualifiedExpr> {
		@Override
		public PqualifiedExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The names and ASTs arrays are paired by position, so their lengths must agree.
			assert (annotationNames.length == annotationASTs.length);
				// Annotation indexes:
					int ia_silver_core_location = 0;
				// End annotation indexes;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr. Asking for any other nonterminal
			// fails before any child is touched.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr AST.");
			}
			// Exactly two child ASTs are required, in the order qualifiers then expression.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames =
				new String[] {"silver:core:location"};
			// The names must equal the one-element array exactly, in count and order. That check
			// makes annotationASTs[0] below the location.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_q = null;
			try {
				// Child 0 is reified as Qualifiers. A failure is rewrapped with the production
				// name, the child name, the child count 2 and index 0, so the error shows which
				// child failed.
				c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
			}
			catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr", "q", 2, 0, e);
			}

			Object c_e = null;
			try {
				// Child 1 is reified the same way as an Expr, and a failure is reported as index
				// 1.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			}
			catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr", "e", 2, 1, e);
			}

			Object a_silver_core_location = null;
			try {
				// The location annotation is reified as silver:core:Location, and a failure is
				// reported by annotation name rather than by index.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr", "silver:core:location", e);
			}

			// The node gets a null origin and is not a unique invocation.
			return new PqualifiedExpr(c_q, c_e, a_silver_core_location);
		}
		@Override
		public PqualifiedExpr constructDirect(final Object[] children, final Object[] annos) {

			// Child indexing.
				int counter = 0;
				// The counter walks the children in declaration order, q then e. Extra entries are
				// ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
				final Object c_q = children[counter];
				++counter;
				final Object c_e = children[counter];
				++counter;

			// Annotation indexing
				counter = 0;
				// The counter is reset before this line, so annos[0] is the location annotation.
				final Object a_silver_core_location = annos[counter];
				++counter;

			return new PqualifiedExpr(c_q, c_e, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr";
		}
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			// Ties this production to the Expr nonterminal for runtime type information.
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Expr ::= q::Qualifiers e::Expr ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PqualifiedExpr.occurs_inh;
		}
		public String[] getChildTypes() {
			return PqualifiedExpr.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PqualifiedExpr.childInheritedAttributes;
		}
	}
	public static final common.RTTIManager.Prodleton<PqualifiedExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PqualifiedExpr> getProdleton() {
		return PqualifiedExpr.prodleton;
	}
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used. The positions are fixed: children[0] is the qualifiers,
			// children[1] is the expression and annotations[0] is the location.
			return new PqualifiedExpr(children[0], children[1], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The nested applications build a curried function type over two positional parameters
			// plus the named annotation "location". The arguments are applied in order:
			// Qualifiers, Expr and Location, followed by the result type Expr.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.FunctionTypeRep(
								2,
								new String[]{"location"}),
							new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")),
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:qualifiedExpr";
		}
	}
	public final static common.NodeFactory<NExpr> factory = new Factory();
	/**
	 * Installs every equation into the static tables. Each entry is a Lazy that is evaluated
	 * against a DecoratedNode context, so the same object serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// The inner expression receives the parent's env unchanged, so the qualifier wrapper adds
		// no declarations to its scope.
		PqualifiedExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}};
		// errors is a collection attribute. The collection object is created only when the slot is
		// empty, so an object already installed is kept and only its base value is set.
		if(PqualifiedExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PqualifiedExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(PqualifiedExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]))
			.setBase(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					// The base value appends the qualifiers' errors before the inner expression's
					// errors using the list semigroup. Both operands are lazy, so a child's errors
					// are computed only when the append needs them.
					return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				} /* End of closure for eval. */
			}}
		);
		// globalDecls follows the same collection pattern, but its base comes only from the inner
		// expression; the qualifiers contribute nothing to it.
		if(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]))
			.setBase(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}}
		);
		// functionDecls likewise takes its base solely from child 1.
		if(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]))
			.setBase(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}}
		);
		// defs takes its base from the inner expression alone, so qualifiers introduce no
		// environment definitions.
		if(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]))
			.setBase(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}}
		);
		// freeVariables takes its base from the inner expression alone; qualifiers add no
		// variables.
		if(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]))
			.setBase(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}}
		);
		// controlStmtContext is passed unchanged to the inner expression.
		PqualifiedExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}};
		// host is the inner expression's host, so the qualifier wrapper does not appear in the
		// host tree.
		PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}};
		// Combines child 0's qualifiers with child 1's typerep through addQualifiers. Child 0's
		// typeToQualify depends on child 1's typerep rather than on this node's, so this equation
		// does not depend on itself.
		PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return PaddQualifiers.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
				} /* End of closure for eval. */
			}};
		// Produces "qualifiedExpr (" followed by the qualifiers' pps joined by spaces, then " (",
		// the inner pp and "))". For example, pps a and b with inner x print as qualifiedExpr (a b
		// (x)).
		PqualifiedExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("qualifiedExpr (")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PppImplode.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pspace.invoke(new common.OriginContext(context.getNode(), null)); } /* End of closure for eval. */}), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers)); } /* End of closure for eval. */})
					}, null);
				} /* End of closure for eval. */})), new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter(" (")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				} /* End of closure for eval. */})), new Ptext(false, new common.StringCatter("))"))));
				} /* End of closure for eval. */
			}};
		// Whether the expression is an lvalue is taken directly from the inner expression,
		// unaffected by the qualifiers.
		PqualifiedExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}};
		// The qualifiers are told which type they apply to: the inner expression's typerep, which
		// is computed from child 1 alone.
		PqualifiedExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeToQualify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers] =
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				 {
					return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				} /* End of closure for eval. */
			}};
	}

}
