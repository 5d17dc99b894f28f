/*
 * Defines the cast-expression node, whose two children are a target type name and an operand
 * expression and which carries a location annotation. Children are kept in their lazy form until
 * first asked for, and the forced value is then cached. Static tables indexed by attribute number
 * hold one equation per synthesized attribute and per inherited attribute of each child. All
 * instances share these tables, which stay empty until initProductionAttributeDefinitions fills
 * them. The cast takes its type from the type name and its constant value from the operand, and
 * the operand is analysed in an environment extended with the type name's definitions. Prodleton
 * and Factory build nodes from reflected ASTs or from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;

public final class PexplicitCastExpr extends NExpr {
	/**
	 * Child positions: 0 for the type name and 1 for the operand. The getChild switches, the
	 * childInheritedAttributes rows and every equation below index children by these constants, so
	 * they must stay in step.
	 */
	public static final int i_ty = 0;
	public static final int i_e = 1;
	/**
	 * Nonterminal names of the children, in the same order as i_ty and i_e.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * Count of local attributes, taken from Init. It sizes every per-local array below, so all of
	 * those arrays share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_explicitCastExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equations for synthesized attributes, indexed by the Expr attribute number. Because the
	 * array is static, each equation is defined once for every node of this kind, and a null slot
	 * means this production gives no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, each holding equations for that child's inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row 0 is sized by TypeName's inherited attribute count because child 0 is a TypeName,
		// and row 1 is sized by Expr's count. Swapping them would give a wrong length for any
		// attribute number used below.
		childInheritedAttributes[0] = new Lazy[NTypeName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	
	/**
	 * Holds either a deferred value or the already forced NTypeName. The getter overwrites it with
	 * the forced result.
	 */
	private Object child_ty;
	public final NTypeName getChild_ty() {
		// The demanded value is written back into the field, so later calls return the NTypeName
		// without evaluating it again. The cast fails if the child is not a type name.
		NTypeName result = (NTypeName) common.Util.demand(child_ty);
		 child_ty = result;
		 return result;
	}
	private Object child_e;
	public final NExpr getChild_e() {
		NExpr result = (NExpr) common.Util.demand(child_e);
		 child_e = result;
		 return result;
	}
	/**
	 * The location goes to the superclass together with isUniqueInvocation. The children are
	 * stored as given and are not forced here.
	 */
	public PexplicitCastExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ty, final Object e, final Object location) {
		super(isUniqueInvocation, location);
		this.child_ty = ty;
		this.child_e = e;
	}
	/**
	 * The convenience overloads default isUniqueInvocation to false and origin to null, and all of
	 * them end in the main constructor.
	 */
	public PexplicitCastExpr(final NOriginInfo origin, final Object ty, final Object e, final Object location) { this(origin, false, ty, e, location); }
	public PexplicitCastExpr(final boolean isUniqueInvocation, final Object ty, final Object e, final Object location) { this(null, isUniqueInvocation, ty, e, location); }
	public PexplicitCastExpr(final Object ty, final Object e, final Object location) { this(null, ty, e, location); }
	@Override
	public Object getChild(final int index) {
		// Forces the requested child. An index other than 0 or 1 returns null instead of throwing.
		switch(index) {
			case 0: return getChild_ty();
			case 1: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored child without forcing it, so the result may still be deferred.
		switch(index) {
			case 0: return child_ty;
			case 1: return child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	/**
	 * Looks up the shared static table. Null means this production defines no equation for that
	 * attribute.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(DecoratedNode context) { 
		return new PexplicitCastExpr(context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_e), anno_silver_core_location); 
	}
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr erroneously claimed to forward"); }
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr"; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
	
	/**
	 * The node factory/prodleton for building dynamic implementations of edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr
	 */
	public static final RTTIManager.Prodleton<PexplicitCastExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PexplicitCastExpr> getProdleton() { return prodleton; }
	/**
	 * The factory for building new edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr dynamically
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * The object for managing dynamic construction and reification of edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PexplicitCastExpr> {
		/**
		 * This factory builds new edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr AST objects.
		 * 
		 * @param origAST The AST being reified upon
		 * @param rules The transformation rules to apply to children
		 * @param resultType The expected return type of the new AST; it must unify with edu:umn:cs:melt:ableC:abstractsyntax:host:Expr
		 * @param childASTs The AST representations of the children of edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr
		 * @param annotationNames The names of the annotations; they must be exactly the expected annotation names.
		 * @param annotationASTs The AST representations of the annotations of edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr
		 */
		@Override
		public PexplicitCastExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			// Validation runs in this order: annotation arrays of equal length (checked only when
			// Java assertions are enabled), a result type that unifies with Expr, exactly two
			// children, and exactly the location annotation. Children are reified only after all
			// of these checks pass.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// TypeRep.unify decides whether an Expr can stand where resultType is expected. If
			// not, the error names both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr AST.");
			
			// Any count other than two is rejected. For example, three child ASTs give "expected 2
			// child(ren), but got 3."
			if(childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr expected 2 child(ren), but got " + childASTs.length + ".");
			
			// Arrays.equals compares length and order. An empty annotationNames array fails, and
			// so does one that lists the location twice.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object tyChild = null;
			// Child 0 is reified as a TypeName. Any failure is rewrapped with the production name,
			// the child name "ty", the child count 2 and index 0, so the trace shows which child
			// went wrong.
			try { tyChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[0]); }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr", "ty", 2, 0, e); }
			Object eChild = null;
			// Child 1 is reified as an Expr, and a failure is wrapped the same way with name "e"
			// and index 1.
			try { eChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]); }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr", "e", 2, 1, e); }
			Object location = null;
			// Reading annotationASTs[0] relies on annotationASTs having the same length as
			// annotationNames, which the name check above has fixed at one.
			try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
			catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr", "silver:core:location", e); }
			// Uses the three-argument constructor, so the new node has isUniqueInvocation false
			// and no origin.
			return new PexplicitCastExpr(tyChild, eChild, location);
		}
		/**
		 * This factory builds new edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr AST objects.
		 * 
		 * @param children The children of edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr.
		 * @param annos The annotations of edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr.
		 */
		@Override
		public PexplicitCastExpr constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children by position, first ty and then e, and restarts the counter at 0
			// for the annotations. No length check is made, so a children array shorter than two
			// or an empty annos array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object ty = children[counter];
			counter++;
			final Object e = children[counter];
			counter++;
			
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PexplicitCastExpr(ty, e, location);
		}
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr"; }
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * The production's signature in the grammar's notation: one TypeName child, one Expr child
		 * and an Expr result.
		 */
		@Override
		public String getTypeUnparse() { return "top::Expr ::= ty::TypeName e::Expr "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Fills the static equation tables. Each Lazy is later evaluated against the DecoratedNode of
	 * one particular node, which supplies its children and inherited attributes. For collection
	 * attributes such as errors, defs and freeVariables, a collection object is created only when
	 * its slot is still empty, and setBase then installs this production's base value, so an
	 * object already placed in the slot is kept.
	 */
	static final void initProductionAttributeDefinitions() {
		// top.host = explicitCastExpr(ty.host, e.host), located at the location of the decorated term
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Builds the host form as a new cast node whose children are the host attributes
				// of ty and e, passed lazily. The isUniqueInvocation flag is false.
				final OriginContext originCtx = context.originCtx;
				return new PexplicitCastExpr(
					false,
					context.childDecoratedSynthesizedLazy(i_ty,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
					context.childDecoratedSynthesizedLazy(i_e,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The location is computed lazily: it recovers the term that was
							// decorated for this context and reads its location annotation, so the
							// host copy keeps the source position.
							return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					})
				);
			}
		};
		
		// top.errors := ty.errors ++ e.errors
		{
			// Errors from ty come first, followed by those of e. For example, ty errors [a] and e
			// errors [b, c] give [a, b, c].
			if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
				synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// The append operation is taken from a Semigroup instance built over the
						// List Alt instance. This instance is created again on each evaluation,
						// and both operands are passed as lazy child attributes.
						return common.Util.<NodeFactory<common.ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {
								context.childDecoratedSynthesizedLazy(i_ty,Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
								context.childDecoratedSynthesizedLazy(i_e,Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
							},
							null
						);
					}
				}
			);
		}
		
		// top.globalDecls := ty.globalDecls ++ e.globalDecls
		{
			// Global declarations are appended in the same order, ty's first, using the same list
			// append as errors.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return common.Util.<NodeFactory<common.ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {
								context.childDecoratedSynthesizedLazy(i_ty,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
								context.childDecoratedSynthesizedLazy(i_e,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
							},
							null
						);
					}
				}
			);
		}
		
		// top.functionDecls := ty.functionDecls ++ e.functionDecls
		{
			// Function declarations follow the same pattern: the type name's list is followed by
			// the operand's.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return common.Util.<NodeFactory<common.ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {
								context.childDecoratedSynthesizedLazy(i_ty,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
								context.childDecoratedSynthesizedLazy(i_e,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
							},
							null
						);
					}
				}
			);
		}
		
		// top.defs := ty.defs ++ e.defs
		{
			// The cast's definitions are ty's definitions followed by e's. Among other uses,
			// ty.defs also feeds e.env and the freeVariables equation below.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return common.Util.<NodeFactory<common.ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {
								context.childDecoratedSynthesizedLazy(i_ty,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
								context.childDecoratedSynthesizedLazy(i_e,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
							},
							null
						);
					}
				}
			);
		}
		
		// ty.controlStmtContext = top.controlStmtContext
		{
			// The type name receives the enclosing control-statement context unchanged.
			childInheritedAttributes[i_ty][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		}
		
		// e.controlStmtContext = top.controlStmtContext
		{
			// The operand also receives the enclosing control-statement context unchanged.
			childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		}
		
		// top.pp = parens(ppConcat([parens(ty.pp), e.pp]))
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The type's document is wrapped in its own parentheses, concatenated with the
				// operand's document, and the pair is wrapped again. The thunks put off building
				// each piece until the pretty-print is actually demanded.
				return Pparens.invoke(
					new OriginContext(context.getNode(), null),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PppConcat.invoke(
								new OriginContext(context.getNode(), null),
								new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return Pparens.invoke(
											new OriginContext(context.getNode(), null),
											context.childDecoratedSynthesizedLazy(i_ty,Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)
										);
									}
								}), new ConsCell(
									context.childDecoratedSynthesizedLazy(i_e,Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
									ConsCell.nil
								))
							);
						}
					})
				);
			}
		};
		
		// top.freeVariables := ty.freeVariables ++ removeDefsFromNames(ty.defs, e.freeVariables)
		{
			// ty's free variables are kept as they are. e's free variables are first passed
			// through removeDefsFromNames with ty.defs, which matches e being checked in an
			// environment that includes those definitions.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return common.Util.<NodeFactory<common.ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {
								context.childDecoratedSynthesizedLazy(i_ty,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Both arguments are passed lazily. ty.defs is evaluated
										// only if removeDefsFromNames demands it.
										return PremoveDefsFromNames.invoke(
											new OriginContext(context.getNode(), null),
											context.childDecoratedSynthesizedLazy(i_ty,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
											context.childDecoratedSynthesizedLazy(i_e,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
										);
									}
								})
							},
							null
						);
					}
				}
			);
		}
		
		// top.typerep = ty.typerep
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The cast's type is the target type from the type name. The operand's type does
				// not take part in it.
				return context.childDecorated(i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
			}
		};
		
		// top.integerConstantValue = e.integerConstantValue
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The constant value is passed through from the operand unchanged. This equation
				// applies no conversion to the target type.
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// ty.env = top.env
		{
			// The type name sees the enclosing environment directly.
			childInheritedAttributes[i_ty][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		}
		
		// e.env = addEnv(ty.defs, ty.env)
		{
			// The operand's environment is addEnv applied to ty.defs and ty's environment. As a
			// result, names that the type name defines are visible while the operand is analysed.
			childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return PaddEnv.invoke(
						new OriginContext(context.getNode(), null),
						context.childDecoratedSynthesizedLazy(i_ty,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Reads ty's environment through the decorated child rather than
								// top.env. By the equation above, this resolves to the same
								// enclosing environment.
								return context.childDecorated(i_ty).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
							}
						})
					);
				}
			};
		}
		
	}
	/**
	 * Builds nodes from positional arrays: children[0] is the type name, children[1] is the
	 * operand and annotations[0] is the location. The array lengths are not checked.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexplicitCastExpr(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Applies a function type with two positional parameters and the named parameter
			// location, in turn, to TypeName, Expr and Location, and then to the result type Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:explicitCastExpr"; }
	}
}
