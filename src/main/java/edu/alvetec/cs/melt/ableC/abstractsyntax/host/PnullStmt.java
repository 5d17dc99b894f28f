/*
 * Represents the empty statement as a leaf node of a statement tree, with no children, no
 * annotations and no forward. Every instance shares static attribute tables, which
 * initProductionAttributeDefinitions fills and the getters read by index, using index constants
 * from Init. Its host equation builds a fresh empty statement, and each collection attribute
 * (errors, globalDecls, functionDecls, defs, freeVariables, functionDefs, labelDefs) starts from
 * an empty list. Its pp equation is a semicolon. Prodleton rebuilds the node from an AST after
 * checking its type, children and annotations, while Factory builds it from argument arrays, which
 * it ignores.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Psemi;

// top::Stmt ::= 
public final class PnullStmt extends NStmt {
	
	
	/**
	 * There are no children, so childInheritedAttributes and childInhContextTypeVars below both
	 * have length 0, and a child lookup by key on them throws ArrayIndexOutOfBoundsException for
	 * any key.
	 */
	public static final String[] childTypes = {};
	
	/**
	 * This count comes from Init and sizes every local-attribute array below, so these arrays stay
	 * in step with each other.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nullStmt;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The table is static and shared by all instances, and it is indexed by Init constants. A slot
	 * that initProductionAttributeDefinitions does not fill stays null, and getSynthesized returns
	 * that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[childTypes.length][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Nothing is ever stored here, since the production has no forward, so the table only answers
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[childTypes.length];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public PnullStmt(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	
	public PnullStmt(final NOriginInfo origin) {
		this(origin, false);
	}
	
	/**
	 * This passes a null origin and keeps the caller's uniqueness flag.
	 */
	public PnullStmt(final boolean isUniqueInvocation) {
		this((NOriginInfo)null, isUniqueInvocation);
	}
	
	
	/**
	 * The no-argument form chains to a null origin with isUniqueInvocation false, which is the
	 * form that reify, constructDirect and Factory use.
	 */
	public PnullStmt() {
		this((NOriginInfo)null);
	}
	
	
	/**
	 * With no children, every index falls to the default case and yields null instead of throwing.
	 * getChildLazy and getChildDecSite work the same way.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		default : return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default : return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default : return null;
		}
	}
	
	/**
	 * This must agree with childTypes.length and with Prodleton.getChildCount, all of which are 0.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * With no children to undecorate, the node can serve as its own undecorated form.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	
	/**
	 * Callers must check this before calling evalForward, because evalForward always throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
		
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
	}
	
	/**
	 * This must run before any node of this production is decorated, because the getters read the
	 * static arrays it fills. Each collection slot is created only if it is still null, so an
	 * object already stored there is kept and only its base equation is set here.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		// The host value is a new PnullStmt built with isUniqueInvocation false, not this
		// instance.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PnullStmt(false) /* nullStmt */;
			}
		};
		
		// The errors collection object is created on first use, and then its base is installed in
		// the next statement.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The List Plus instance wrapped as a Monoid yields mempty, the empty list, so a
				// null statement reports no errors of its own.
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// globalDecls follows the same create-then-set-base pattern, with an empty-list base.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// functionDecls also starts from the empty list.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// defs starts empty, so a null statement adds nothing to the environment.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// freeVariables starts empty, since an empty statement refers to no variables.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// functionDefs and labelDefs below both start from the empty list in the same way.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// Unlike the collection slots, pp is assigned unconditionally and overwrites any earlier
		// value.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Psemi gets a new OriginContext built from the node being decorated, not the
				// originCtx read on the line above.
				return Psemi.invoke(new OriginContext(context.getNode(), null));
			}
		};
	}
	
	/**
	 * This is a single shared instance that the runtime uses to reflect on and rebuild this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PnullStmt> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnullStmt> {
		
		public PnullStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The check holds only when assertions are enabled, and without it the names and ASTs
			// are not checked to pair up.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
			// The requested result type must unify with Stmt. For example, asking this production
			// for an expression type throws a SilverError that names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt AST.");
			}
			// Any child AST is rejected. For example, a child array of length 1 produces the
			// message "expected 0 child(ren), but got 1."
			if (childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			// Arrays.equals against the empty array accepts only a zero-length annotationNames, so
			// any annotation at all fails.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The AST carries nothing to copy, so a plain new node is returned.
			return new PnullStmt();
		}
		
		
		/**
		 * The children and annos arrays are accepted but not read, because the node has no fields
		 * to fill.
		 */
		public PnullStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnullStmt();
		}
		
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt";
		}
		
		/**
		 * This links the production to the Stmt nonterminal's reflection record.
		 */
		public RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
			return NStmt.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// This is the production signature with an empty right-hand side, matching the zero
			// child count.
			return "top::Stmt ::= ";
		}
		
		public int getChildCount() {
			return 0;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		/**
		 * This returns the occurs_inh name table, which is not declared in this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	
	public RTTIManager.Prodleton<PnullStmt> getProdleton() {
		return prodleton;
	}
	
	/**
	 * This is a single shared factory that builds the node when it is invoked as a function value.
	 */
	public static final NodeFactory<NStmt> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStmt> {
		
		/**
		 * The originCtx, children and annotations arguments are all ignored, and each call returns
		 * a fresh node.
		 */
		public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnullStmt();
		}
		
		/**
		 * The type is a function of zero arguments that returns Stmt, consistent with
		 * getTypeUnparse.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
			}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nullStmt";
		}
		
	}
	
}
