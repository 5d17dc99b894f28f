/*
 * Represents a declaration node whose single child `s` is a String that starts lazy and is forced
 * on first read by `getChild_s`. All attribute tables are static arrays shared by every instance
 * and keyed by indices from `Init`. `initProductionAttributeDefinitions` fills the synthesized
 * table: `host` rebuilds a fresh node, five collection attributes get an empty-list base, and `pp`
 * prints `asm` followed by the parenthesised string. Until that method has run, `getSynthesized`
 * returns null for those keys. Nodes are built from reflected ASTs by `Prodleton.reify`, after
 * checks on type, child count and annotations, or from a children array by `constructDirect` and
 * `Factory.invoke`.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PfileScopeAsm extends NDecl {
	/**
	 * Taken from `Init`; it sizes every per-local table below, so all of them share the same key
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_fileScopeAsm;
	/**
	 * Entries start as null, and `getNameOfLocalAttr` returns whatever is stored at the given key.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The cast throws `ClassCastException` if the forced child is not a `StringCatter`. Because
	 * the field is overwritten, later calls skip `Util.demand` and `getChildLazy` then sees the
	 * forced value.
	 */
	public final StringCatter getChild_s() {
		// Force the lazy child and cache the evaluated value
		StringCatter result = (StringCatter) Util.demand(s);
		s = result;
		return result;
	}
	

	/**
	 * The `isUniqueInvocation` flag is handed to `NDecl`. `s` may be a thunk or an already
	 * evaluated value, and it is stored unforced.
	 */
	public PfileScopeAsm(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s) {
		super(isUniqueInvocation);
		this.s = s;
	}
	/**
	 * Each shorter constructor delegates here, defaulting `isUniqueInvocation` to false and the
	 * origin to null.
	 */
	public PfileScopeAsm(final NOriginInfo origin, final Object s) {
		this(origin, false, s);
	}
	public PfileScopeAsm(final boolean isUniqueInvocation, final Object s) {
		this(null, isUniqueInvocation, s);
	}
	public PfileScopeAsm(final Object s) {
		this((NOriginInfo) null, s);
	}
	/**
	 * Holds either the unforced child or, after `getChild_s`, its `StringCatter` value.
	 */
	private Object s;
	
	
	
	

	/**
	 * Forces the child; any index other than `i_s` (0) yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_s:
				return getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it, so evaluation stays deferred for callers
	 * such as the `host` rebuild.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_s:
				return s;
		default:
			return null;
		}
	}

	/**
	 * This node defines no decoration site for its child, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the static table, so the answer for a key is the same for every instance and stays
	 * null until `initProductionAttributeDefinitions` has set it.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node has no decorated children to strip, so undecorating yields the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * Because this returns false, callers should never reach `evalForward`; doing so throws.
	 */
	public boolean hasForward() {
		return false;
	}
		
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm erroneously claimed to forward");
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

	public final String getNameOfLocalAttr(final int key) {
		return occurs_local[key];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm";
	}

	/**
	 * A new `BaseTypeRep` is built on every call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}
	
	/**
	 * Child index used by the switches above, by `childAsIsLazy` and by reification.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = {
		null
	};
	public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
	/**
	 * One slot for the only child, left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 is the entry for the sole child.
	 */
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	
	
	
	/**
	 * Must run before any node's synthesized attributes are demanded. The collection slots are
	 * only created when empty, so a repeat call keeps the existing collection object and only
	 * calls `setBase` again.
	 */
	static void initProductionAttributeDefinitions() {
		// `host` copies the node by passing the child as-is, still lazy, into a new instance
		// instead of forcing the string.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PfileScopeAsm(/*isUniqueInvocation*/false, context.childAsIsLazy(i_s));
			}
		};
		// `errors` is a collection attribute; its base here is the list monoid's `mempty`, an
		// empty list, so this declaration adds no errors of its own.
		if( synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null ) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<Object>uncheckedCast(((Isilver_core_Monoid_a0_a1)(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()))).getMember_mempty());
				}
			}
		);
		// `globalDecls` starts from an empty list in the same way, so this node declares no
		// globals itself.
		if( synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null ) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<Object>uncheckedCast(((Isilver_core_Monoid_a0_a1)(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()))).getMember_mempty());
				}
			}
		);
		// `functionDecls` gets an empty-list base likewise.
		if( synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null ) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<Object>uncheckedCast(((Isilver_core_Monoid_a0_a1)(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()))).getMember_mempty());
				}
			}
		);
		// `defs` gets an empty-list base, so this declaration adds nothing to the environment.
		if( synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null ) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<Object>uncheckedCast(((Isilver_core_Monoid_a0_a1)(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()))).getMember_mempty());
				}
			}
		);
		// `freeVariables` gets an empty-list base; the string child holds no variable references
		// to collect.
		if( synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null ) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Util.<Object>uncheckedCast(((Isilver_core_Monoid_a0_a1)(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()))).getMember_mempty());
				}
			}
		);
		// `pp` concatenates the text `asm` with the parenthesised child text; for `s` = "nop" the
		// output reads asm(nop). The parenthesised part sits in a `Thunk`, so it is built only
		// when `ppConcat` demands it.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return
					PppConcat.invoke(new OriginContext(context.getNode(), null)
					,new ConsCell(new Ptext(/*isUniqueInvocation*/false, new StringCatter("asm"))
					,new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Pparens.invoke(new OriginContext(context.getNode(), null)
								,new Ptext(/*isUniqueInvocation*/false, context.childAsIsLazy(i_s)));
							}
						})
					, ConsCell.nil)));
			}
		};
	}
	
	/**
	 * One shared instance used for runtime reflection on this production.
	 */
	public static final RTTIManager.Prodleton<PfileScopeAsm> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PfileScopeAsm> {
		public PfileScopeAsm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
				// Rejects a request to build any type that does not unify with `Decl`.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm AST.");
				}
			}
			// Exactly one child AST is accepted; zero or two or more raise `SilverError`.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				// The production takes no annotations, so any non-empty `annotationNames` array
				// fails.
				final String[] expectedAnnotationNames = {};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			final Object s;
			// The child is reified as a String. A failure is rethrown as
			// `ChildReifyTraceException` naming this production and child `s`, so the error shows
			// where in the tree it arose.
			try {
				s = Reflection.reify(rules,
					new BaseTypeRep("String"), childASTs[i_s]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm", "s", 1, 0, e);
			}
			return new PfileScopeAsm(/*isUniqueInvocation*/false, s);
		}
		
		/**
		 * Only `children[0]` is read and `annos` is ignored; an empty children array throws
		 * `ArrayIndexOutOfBoundsException`.
		 */
		public PfileScopeAsm constructDirect(final Object[] children, final Object[] annos) {
			{ int counter = 0;
			final Object s = children[counter];
			counter++;counter = 0;
			return new PfileScopeAsm(/*isUniqueInvocation*/false, s); }
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm";
		}
		public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
			return NDecl.nonterminalton;
		}
		/**
		 * Signature text: a `Decl` built from one String child.
		 */
		public String getTypeUnparse() {
			return "top::Decl ::= s::String ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String [] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	/**
	 * Every instance returns the same static `prodleton`.
	 */
	public RTTIManager.Prodleton<PfileScopeAsm> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NDecl> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDecl> {
		/**
		 * Builds the node from `children[0]` alone; `originCtx` and `annotations` are not used.
		 */
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfileScopeAsm(/*isUniqueInvocation*/false, children[0]);
		}
		/**
		 * Describes a function of one String argument, with no annotation names, that returns a
		 * `Decl`.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:fileScopeAsm";
		}
	}

}
