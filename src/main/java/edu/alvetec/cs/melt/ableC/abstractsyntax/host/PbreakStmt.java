/*
 * Models a statement node with no children that pretty-prints as "break" followed by a semicolon,
 * and that reports an error when its inherited control-statement context says a break is not valid
 * at that point. The static tables hold one Lazy per attribute slot, indexed by the Init
 * constants. initProductionAttributeDefinitions fills the synthesized slots, and the getter
 * overrides read those tables for the attribute evaluator. Because every child table is empty, the
 * child accessors have nothing to return. Prodleton rebuilds a node from a reflected AST after
 * checking its type, child count and annotations, while Factory builds one directly from its
 * arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PbreakStmt extends NStmt {
	/**
	 * Empty because the production has no children; getChildTypes in Prodleton hands out this same
	 * array.
	 */
	public static final String[] childTypes = {};
	/**
	 * Sizes every per-local table below, so all of them share the same valid key range, 0 to
	 * num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_breakStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by NStmt.num_syn_attrs. Any slot that initProductionAttributeDefinitions does not
	 * assign stays null, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStmt.num_syn_attrs];
	/**
	 * The outer array has length zero, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * The inner arrays start as null, so getLocalInheritedAttributes returns null for a key until
	 * something stores an array there.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by NStmt.num_inh_attrs and returned whole by getForwardInheritedAttributes, even
	 * though hasForward reports no forward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStmt.num_inh_attrs];
	/**
	 * Java initialises every entry to false, and nothing in this class sets one.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		// There is no bounds check: an index outside 0 to num_syn_attrs - 1 throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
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
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The other three constructors delegate here, filling in null for the origin and false for the
	 * uniqueness flag when those are omitted.
	 */
	public PbreakStmt(final silver.core.NOriginInfo _om, final boolean isUniqueInvocation) {
	    super(isUniqueInvocation);
	}
	public PbreakStmt(final silver.core.NOriginInfo _om) {
		this(_om, false);
		
	}
	public PbreakStmt(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
		
	}
	/**
	 * This no-argument form is the one used by reify, constructDirect and Factory.invoke.
	 */
	public PbreakStmt() { this(null, false); }
	@Override
	public Object getChild(final int index) {
		// The switch has only a default branch, so every index, negative ones included, yields
		// null; the same holds for getChildLazy and getChildDecSite.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Agrees with the empty childTypes array and with Prodleton.getChildCount.
		return 0;
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// With no children to undecorate, the node returns itself unchanged.
		return this;
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never be called; if it is, it throws
		// rather than building a forward.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:breakStmt erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
    public common.Lazy getLocalDecSite(int key) {
        return localDecSites[key];
    }
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:breakStmt";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a new BaseTypeRep on each call instead of caching one.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt" );
	}
	/**
	 * Must run before any evaluation reads synthesizedAttributes, because until then every slot
	 * holds null.
	 */
	static void initProductionAttributeDefinitions() {
		// The host attribute is a fresh childless PbreakStmt built with false for
		// isUniqueInvocation, so translating a break to the host language yields another break.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbreakStmt(false);
			}
		};
		// The pp attribute concatenates the text "break" with the semicolon document. The second
		// list element is a Thunk, so Psemi.invoke runs only when ppConcat forces that cell.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("break") ), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.langutil.pp.Psemi.invoke(new common.OriginContext(context.getNode(), null));
}}), common.ConsCell.nil)));
			}
		};
		// For collection attributes, the collection object is created only when the slot is empty,
		// so an object already stored there is kept. setBase then supplies this production's base
		// contribution.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
// Decorates the inherited controlStmtContext value and reads its breakValid attribute. If
// breakValid is true, the base is the empty list. If it is false, the base is a one-element list
// holding an err with the message "break statement is in an invalid location", built with a
// construction origin taken from this node.
return ((java.lang.Boolean)((common.Decorable)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)).decorate(context, (common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_breakValid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)).booleanValue()?common.ConsCell.nil:new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.core.Ploc(false, new common.StringCatter("TODObreak") , java.lang.Integer.valueOf(-1), java.lang.Integer.valueOf(-1), java.lang.Integer.valueOf(-1), java.lang.Integer.valueOf(-1), java.lang.Integer.valueOf(-1), java.lang.Integer.valueOf(-1)), new common.StringCatter("break statement is in an invalid location") ), common.ConsCell.nil);
			}
		});
		// A break declares nothing global, so the globalDecls base is the empty list.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
			}
		});
		// The functionDecls base is likewise empty.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
			}
		});
		// The defs base is empty, so a break adds nothing to the environment.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
			}
		});
		// The freeVariables base is empty because a break refers to no variables.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
			}
		});
		// The functionDefs base is empty.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
			}
		});
		// The labelDefs base is empty, since a break defines no label.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
			}
		});
	}
	/**
	 * A single shared instance, which getProdleton returns for every node of this class.
	 */
	public static final common.RTTIManager.Prodleton<PbreakStmt> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PbreakStmt> {
		@Override
		public PbreakStmt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This check runs only when assertions are enabled with -ea; otherwise mismatched
			// array lengths pass through.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt" );
			// Unifies the requested result type with Stmt. If they fail to unify, a SilverError
			// names both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:breakStmt AST.");
			}
			// Any child count other than zero is rejected; for example, one child gives "expected
			// 0 child(ren), but got 1."
			if (childASTs.length != 0) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:breakStmt expected 0 child(ren), but got " + childASTs.length + ".");
			final java.lang.String[] expectedAnnotationNames = {  };
			// The expected name array is empty, so any supplied annotation makes Arrays.equals
			// false. The message then reports "no" for the expected annotations and lists the
			// names actually given.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:breakStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// The children and annotations have already been checked, and none are needed to build
			// the node.
			return new PbreakStmt();
		}

		@Override
		public PbreakStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PbreakStmt();
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:breakStmt";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
			return NStmt.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Nothing follows ::= because the production takes no children.
			return "top::Stmt ::= ";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PbreakStmt> getProdleton() {
		return prodleton;
	}
	
	/**
	 * The public entry point for building this production through the generic NodeFactory
	 * interface.
	 */
	public static final common.NodeFactory<NStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStmt> {
		@Override
		public final NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin, children and annotations are not used; every call returns a new node.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbreakStmt();
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a function of zero parameters, with no parameter names, that returns a
			// Stmt.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt" ));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:breakStmt";
		}
	}
}
