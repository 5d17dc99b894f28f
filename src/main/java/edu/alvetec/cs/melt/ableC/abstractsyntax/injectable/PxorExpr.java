/*
 * Defines the injectable xor expression node. It holds two lazily supplied Expr children and a
 * location annotation, and copies the parent's env and controlStmtContext unchanged to both
 * children. It prints itself as the two operands joined by "^" and passed to Pparens. Its meaning
 * comes from forwarding: evalForward builds a host xorExpr from the modLhsRhs local, which is
 * applyLhsRhsMods over runtimeMods and the decorated children. That host node is wrapped with the
 * injectedQualifiers and lerrors locals, each layer getting the decorated term's location. Every
 * equation lives in static tables shared by all instances, and the Prodleton and Factory rebuild
 * nodes from ASTs or positional arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

/**
 * Per-node state is only the two child slots and the location handed to the super constructor;
 * every attribute table below is static, so all xorExpr nodes share one set of equations.
 */
public final class PxorExpr extends NExpr {
	/**
	 * Child index used by getChild, getChildLazy and as the row index into
	 * childInheritedAttributes; lhs is 0 and rhs is 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Nonterminal names of the children in index order; both operands are host Expr, and
	 * Prodleton.getChildTypes hands out this same array.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};
	
	/**
	 * Number of locals on this production, taken from Init; every per-local table below has this
	 * length, so any key passed to getLocal, getLocalDecSite, getLocalIsForward or
	 * getNameOfLocalAttr must lie between 0 and num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr;
	/**
	 * Local names by key, read by getNameOfLocalAttr; this class writes no entries into it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by Expr synthesized-attribute number; only the pp slot is
	 * assigned in this class, and getSynthesized returns whatever a slot holds, null included.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, each row indexed by inherited-attribute number; rows are allocated in the
	 * static block and given env and controlStmtContext copies in
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	/**
	 * Local equations by key. The lerrors, runtimeMods and injectedQualifiers slots are cast to
	 * CollectionAttribute and given a base in initProductionAttributeDefinitions, so they must
	 * already hold such objects; the modLhsRhs slot is assigned a plain Lazy.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward tree, returned as is by getForwardInheritedAttributes;
	 * this class sets none of them.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	/**
	 * Per-local forward flags read by getLocalIsForward; Java starts them all as false and this
	 * class sets none.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// The rows have to exist before initProductionAttributeDefinitions writes into them,
		// otherwise those writes throw NullPointerException.
		childInheritedAttributes[i_lhs] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_rhs] = new common.Lazy[NExpr.num_inh_attrs];
	}
	
	/**
	 * Each slot first holds whatever the caller passed, possibly an unevaluated thunk, and is
	 * overwritten with the forced NExpr the first time its getter runs.
	 */
	private Object child_lhs;
	private Object child_rhs;
	
	/**
	 * The origin argument is neither stored nor passed on; only isUniqueInvocation and the
	 * location reach the super constructor.
	 */
	public PxorExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PxorExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Supplies a null origin.
	 */
	public PxorExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Used by evalUndecorate, the Prodleton and the Factory; equivalent to a null origin with
	 * isUniqueInvocation false.
	 */
	public PxorExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Forces the slot through Util.demand, then writes the result back into child_lhs so later
	 * calls and getChildLazy see the evaluated node instead of re-running a thunk; a value that is
	 * not an NExpr fails the cast with ClassCastException.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) common.Util.demand(child_lhs);
		child_lhs = (Object) result;
		return result;
	}
	
	/**
	 * Same force-and-cache step as getChild_lhs, applied to the rhs slot.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) common.Util.demand(child_rhs);
		child_rhs = (Object) result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		// Any index other than 0 or 1 yields null rather than throwing.
		switch(index) {
			case i_lhs  : return getChild_lhs();
			case i_rhs  : return getChild_rhs();
			default       : return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw slot without forcing it, so the result is the original thunk before the
		// first getChild call and the cached NExpr afterwards.
		switch(index) {
			case i_lhs  : return child_lhs;
			case i_rhs  : return child_rhs;
			default       : return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int index) {
		// Neither child has a decoration site, so every index returns null.
		switch(index) {
			default : return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared static table, so every xorExpr node gets the same equation; an index
		// outside the array throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// key is a child index: 0 gives lhs's inherited equations, 1 gives rhs's, and 2 or more
		// throws.
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's lazily undecorated children 0 and 1 and
		// keeps this node's location annotation; the origin is not carried over and
		// isUniqueInvocation falls back to false through the three-argument constructor.
		return new PxorExpr((Object)context.childUndecoratedLazy(0), (Object)context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		// Always true, so the runtime may call evalForward to obtain the host tree that stands in
		// for this node.
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Built from the outside in. wrapWarnExpr gets the lerrors local unevaluated, then a thunk
		// for wrapQualifiedExpr over the injectedQualifiers local and a new host xorExpr, then a
		// location. The host xorExpr's operands are thunks that cast the modLhsRhs local to Afst
		// and Asnd and read fst and snd, so its operands are the pair returned by applyLhsRhsMods,
		// not this node's raw children. Each of the three location thunks calls
		// getTermThatWasDecorated on the context and reads its location, so nothing is computed
		// until a layer demands it.
		return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), 
			context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr), 
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), 
				context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr), 
				new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PxorExpr(false, 
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>uncheckedCast(((silver.core.Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_378_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr)).<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>getAnno_silver_core_fst()); }}), 
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>uncheckedCast(((silver.core.Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_378_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr)).<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>getAnno_silver_core_snd()); }}), 
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), (Object) context)).<Object>getAnno_silver_core_location(); }})), 
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), (Object) context)).<Object>getAnno_silver_core_location(); }})); }}), 
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), (Object) context)).<Object>getAnno_silver_core_location(); }}));
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array itself, so writing into the result affects every xorExpr
		// node.
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		// key is a local number from Init; the modLhsRhs slot holds a plain Lazy, while the three
		// collection slots hold CollectionAttribute objects whose base was set in
		// initProductionAttributeDefinitions.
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
		// Yields null for any key whose name was never stored in occurs_local.
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		// Same production name as the Prodleton and Factory report and as the text used in reify
		// error messages.
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr";
	}
	
	@Override
	public final common.TypeRep getType() {
		// Builds a fresh BaseTypeRep on every call; the node's type is host Expr, the same as both
		// children.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	
	/**
	 * Must run before any xorExpr node is decorated. It also needs the static block to have
	 * allocated the child rows and the three collection slots of localAttributes to be populated,
	 * because the casts below throw on null or non-collection entries.
	 */
	static void initProductionAttributeDefinitions() {
		// Both children receive the parent's env unchanged; context.inherited is only read when a
		// child demands the attribute.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return (Object)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return (Object)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }};
		// controlStmtContext is likewise passed straight through to both children; the collection
		// bases below read the same inherited value on this node.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return (Object)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return (Object)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }};
		// pp concatenates the lhs pp, a space, the text "^", a space and the rhs pp, then hands
		// that document to Pparens. The two spaces are thunks, so Pspace runs only when the list
		// is walked. For children that print as x and 1, the concatenated text is x ^ 1 before
		// Pparens is applied.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; 
				return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), 
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), 
						new common.ConsCell((Object)context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
						new common.ConsCell(
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null)); }}), 
							new common.ConsCell((Object)new silver.langutil.pp.Ptext(false, new common.StringCatter("^")), 
								new common.ConsCell(
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null)); }}), 
									new common.ConsCell((Object)context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
									common.ConsCell.nil)))))); }})); }};
		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr]).setBase(
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; 
				// Base value of the lerrors collection, built as a two-level pattern match. The
				// inherited env is matched against emptyEnv_i, following forwards until it matches
				// or a node without a forward is reached. Only when emptyEnv_i matches is the
				// returnType of the decorated controlStmtContext matched against nothing.
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
					// The env scrutinee is a thunk, so the env is fetched only when the outer
					// match starts.
					final common.Thunk<DecoratedNode> __SV_LOCAL_7387___match_expr_7388 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { 
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
						// Decorates the inherited controlStmtContext with no extra inherited
						// attributes just to read its returnType. The thunk is forced only inside
						// the emptyEnv_i branch, so no decoration happens when the env match
						// fails.
						final common.Thunk<NMaybe> __SV_LOCAL_7392___match_expr_7393 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
							return (NMaybe) ((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
						return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
							// Shared fallback for both match levels. The pattern-failure error is
							// wrapped in a further thunk that this path does not force, so the
							// value returned here is the empty list. For example, emptyEnv_i with
							// returnType nothing gives nil directly, and emptyEnv_i with any other
							// Maybe reaches this fallback and also gives nil.
							final common.Thunk<common.ConsCell> __SV_LOCAL_7398___match_fail_7399 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
								final common.Thunk<common.ConsCell> __SV_LOCAL_7395___match_fail_7394 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:374:13\n"))); }});
								return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)__SV_LOCAL_7395___match_fail_7394.eval(); }}); return common.ConsCell.nil; }}).eval(); }}).eval(); }});
							return new common.PatternLazy<DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								// Walks the forward chain: a non-matching node that has a forward
								// is replaced by its forward and retested, so a production
								// forwarding to emptyEnv_i also matches.
								while (true) {
									final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
									final common.Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) { return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
										final common.Thunk<common.ConsCell> __SV_LOCAL_7405___match_fail_7406 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)__SV_LOCAL_7398___match_fail_7399.eval(); }});
										return new common.PatternLazy<NMaybe, common.ConsCell>() { public final common.ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
											while (true) {
												final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
												// Pnothing completes the match with the empty list;
												// any other Maybe goes to the failure fallback
												// through the inner fail thunk.
												if(scrutineeNode instanceof Pnothing) {
													return common.ConsCell.nil;
												} else {
													return (common.ConsCell)__SV_LOCAL_7405___match_fail_7406.eval();
												} } }}.eval(context, __SV_LOCAL_7392___match_expr_7393.eval()); }}).eval(); } if (!scrutineeIter.getNode().hasForward()) { return (common.ConsCell)__SV_LOCAL_7398___match_fail_7399.eval(); } scrutineeIter = scrutineeIter.forward(); 
								} } }.eval(context, __SV_LOCAL_7387___match_expr_7388.eval()); }}).eval(); }}).eval(); }}).eval(); }});
		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr]).setBase(
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; 
				// Base value of runtimeMods uses the same env and returnType match as lerrors,
				// with its own failure thunk, and each branch here ends in the empty list.
				// modLhsRhs reads this collection, so it is evaluated whenever the forward's
				// operands are demanded.
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
					final common.Thunk<DecoratedNode> __SV_LOCAL_7407___match_expr_7408 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { 
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
						final common.Thunk<NMaybe> __SV_LOCAL_7412___match_expr_7413 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
							return (NMaybe) ((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
						return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
							final common.Thunk<common.ConsCell> __SV_LOCAL_7418___match_fail_7419 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
								final common.Thunk<common.ConsCell> __SV_LOCAL_7415___match_fail_7414 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:377:17\n"))); }});
								return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)__SV_LOCAL_7415___match_fail_7414.eval(); }}); return common.ConsCell.nil; }}).eval(); }}).eval(); }});
							return new common.PatternLazy<DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
									final common.Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) { return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
										final common.Thunk<common.ConsCell> __SV_LOCAL_7425___match_fail_7426 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)__SV_LOCAL_7418___match_fail_7419.eval(); }});
										return new common.PatternLazy<NMaybe, common.ConsCell>() { public final common.ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
											while (true) {
												final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
												if(scrutineeNode instanceof Pnothing) {
													return common.ConsCell.nil;
												} else {
													return (common.ConsCell)__SV_LOCAL_7425___match_fail_7426.eval();
												} } }}.eval(context, __SV_LOCAL_7412___match_expr_7413.eval()); }}).eval(); } if (!scrutineeIter.getNode().hasForward()) { return (common.ConsCell)__SV_LOCAL_7418___match_fail_7419.eval(); } scrutineeIter = scrutineeIter.forward(); 
								} } }.eval(context, __SV_LOCAL_7407___match_expr_7408.eval()); }}).eval(); }}).eval(); }}).eval(); }});
		// modLhsRhs applies runtimeMods to the decorated lhs and rhs through applyLhsRhsMods,
		// passing runtimeMods lazily. evalForward reads fst and snd of the result as the host
		// operands, so whatever pair this returns decides what the forward computes.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_378_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr] =
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), 
				context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr), 
				context.childDecoratedLazy(0), 
				context.childDecoratedLazy(1)); }};
		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorExpr]).setBase(
			new common.Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; 
				// The injectedQualifiers base is built the same way as the lerrors and runtimeMods
				// bases, and the forward passes the collected value to wrapQualifiedExpr.
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
					final common.Thunk<DecoratedNode> __SV_LOCAL_7427___match_expr_7428 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { 
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
						final common.Thunk<NMaybe> __SV_LOCAL_7432___match_expr_7433 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { 
							return (NMaybe) ((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
						return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
							final common.Thunk<common.ConsCell> __SV_LOCAL_7438___match_fail_7439 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
								final common.Thunk<common.ConsCell> __SV_LOCAL_7435___match_fail_7434 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:381:24\n"))); }});
								return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)__SV_LOCAL_7435___match_fail_7434.eval(); }}); return common.ConsCell.nil; }}).eval(); }}).eval(); }});
							return new common.PatternLazy<DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
									final common.Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) { return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { 
										final common.Thunk<common.ConsCell> __SV_LOCAL_7445___match_fail_7446 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() { return (common.ConsCell)__SV_LOCAL_7438___match_fail_7439.eval(); }});
										return new common.PatternLazy<NMaybe, common.ConsCell>() { public final common.ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
											while (true) {
												final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
												if(scrutineeNode instanceof Pnothing) {
													return common.ConsCell.nil;
												} else {
													return (common.ConsCell)__SV_LOCAL_7445___match_fail_7446.eval();
												} } }}.eval(context, __SV_LOCAL_7432___match_expr_7433.eval()); }}).eval(); } if (!scrutineeIter.getNode().hasForward()) { return (common.ConsCell)__SV_LOCAL_7438___match_fail_7439.eval(); } scrutineeIter = scrutineeIter.forward(); 
								} } }.eval(context, __SV_LOCAL_7427___match_expr_7428.eval()); }}).eval(); }}).eval(); }}).eval(); }});
	}
	
	/**
	 * Runtime type information for this production. reify rebuilds a node from AST values after
	 * checking the result type, the child count and the annotation names, then converts each child
	 * and the location in turn.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PxorExpr> {
		@Override
		public PxorExpr reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; with them off, mismatched arrays reach the
			// name comparison and the index read below.
			assert(annotationNames.length == annotationASTs.length);
			
			final Object a_silver_core_location;
			final Object c_lhs, c_rhs;
			{
				final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
				// resultType must unify with host Expr; a type that does not unify is reported
				// with both types in the message.
				if (!common.TypeRep.unify(resultType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr AST.");
			}
			
			// Example: three child ASTs give the message expected 2 child(ren), but got 3.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr expected 2 child(ren), but got " + childASTs.length + ".");
			
			{
				final String[] expectedAnnotationNames = {"silver:core:location"};
				// Arrays.equals requires exactly one name, silver:core:location, so a missing
				// location, an extra annotation or a null array all throw SilverError.
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Reify children
			try {
				// A failure converting a child is rethrown with the production name, the child
				// name, the child count and the child's index, so lhs reports index 0 and rhs
				// index 1.
				c_lhs = common.Reflection.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr", "lhs", 2, 0, e);
			}
			try {
				c_rhs = common.Reflection.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr", "rhs", 2, 1, e);
			}
			
			// Reify annotations
			try {
				// Index 0 exists only if annotationASTs has the same length as annotationNames,
				// which only the assert above checks.
				a_silver_core_location = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr", "silver:core:location", e);
			}
			
			// The reified node gets a null origin and isUniqueInvocation false.
			return new PxorExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		@Override
		public PxorExpr constructDirect(final Object[] children, final Object[] annos) {
			// Reads children and annotations by position with a running counter. Nothing checks
			// the lengths, so short arrays throw ArrayIndexOutOfBoundsException and extra entries
			// are ignored.
			int counter;
			
			counter = 0;
			final Object c_lhs = children[counter]; ++counter;
			final Object c_rhs = children[counter]; ++counter;
			
			counter = 0;
			final Object a_silver_core_location = annos[counter]; ++counter;
			
			return new PxorExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Signature text: the result is named top, and both children, lhs and rhs, are host
			// Expr.
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}
		
		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and with the two children read by
			// constructDirect and Factory.invoke.
			return 2;
		}
		
		@Override
		public int getAnnoCount() {
			// Matches the single location annotation that reify checks and constructDirect and
			// Factory.invoke read.
			return 1;
		}
		
		@Override
		public String[] getOccursInh() {
			return PxorExpr.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			// Returns the shared static arrays themselves rather than copies, so callers see the
			// equations written by initProductionAttributeDefinitions.
			return PxorExpr.childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PxorExpr.childInheritedAttributes;
		}
	}
	
	/**
	 * One Prodleton shared by every instance and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PxorExpr> prodleton = new Prodleton();
	
	@Override
	public RTTIManager.Prodleton<PxorExpr> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used; children[0] and children[1] become lhs and rhs and
			// annotations[0] the location, with no length checks.
			return new PxorExpr(children[0], children[1], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A function type with two positional parameters and one named location parameter,
			// applied in turn to Expr, Expr and Location, with Expr as the last type argument;
			// this matches the constructor order lhs, rhs, location and the Expr result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorExpr";
		}
	}
}
