/*
 * Builds a Decl node from a reference id string and a wrapped declaration, and passes on the
 * wrapped declaration's results only when that id is found in the inherited env. Constructors
 * store both children unforced, and the typed getters force and cache them.
 * initProductionAttributeDefinitions fills static tables that every instance shares: env goes
 * unchanged to child d, a local flag records whether lookupRefId finds refId in env, and host,
 * errors, globalDecls, functionDecls, defs and freeVariables each branch on that flag. When the id
 * is absent, defs yields a deferredDeclDef carrying the id and the undecorated d, and the other
 * attributes yield empty results. Prodleton and Factory build instances from reified ASTs or plain
 * child arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PdeferredDeclDef;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * Node with two children, refId at index 0 and d at index 1, that never forwards; its attribute
 * equations live in the static tables below, so every instance evaluates the same way.
 */
public final class PdeferredDecl extends NDecl {

	/**
	 * Child positions used by getChild, getChildLazy and the context calls such as
	 * childAsIsLazy(0) and childDecorated(1).
	 */
	public static final int i_refId = 0;
	public static final int i_d = 1;
	/**
	 * The refId slot holds null and the d slot names the Decl nonterminal. reify compares the
	 * number of child ASTs against this array's length, 2.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
	/**
	 * Size of the local-attribute tables. The refIdExists local lives in one of these slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 1 is allocated, in the static block, so refId receives no
	 * inherited-attribute equations and row 0 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1 for the context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized to every inherited attribute of NDecl, so initProductionAttributeDefinitions can
		// store the env equation for d at its Init index.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	/**
	 * Each field holds either an unforced value or, after its getter runs, the forced result that
	 * replaced it.
	 */
	private Object child_refId;
	private Object child_d;
	/**
	 * Main constructor. It stores the children exactly as passed, without forcing them, and does
	 * not keep $originInfo.
	 */
	public PdeferredDecl(final NOriginInfo $originInfo, final boolean $isUniqueInvocation, final Object c_refId, final Object c_d) {
		super($isUniqueInvocation);
		this.child_refId = c_refId;
		this.child_d = c_d;
	}

	/**
	 * Each shorter constructor fills the omitted arguments with false or null and delegates down
	 * to the main constructor.
	 */
	public PdeferredDecl(final NOriginInfo $originInfo, final Object c_refId, final Object c_d) {
		this($originInfo, false, c_refId, c_d);
	}

	public PdeferredDecl(final boolean $isUniqueInvocation, final Object c_refId, final Object c_d) {
		this(null, $isUniqueInvocation, c_refId, c_d);
	}

	public PdeferredDecl(final Object c_refId, final Object c_d) {
		this(null, c_refId, c_d);
	}

	/**
	 * Util.demand forces the stored value. Writing the result back means later calls, and
	 * getChildLazy, see the forced StringCatter without evaluating it again.
	 */
	public final StringCatter getChild_refId() {
		final StringCatter result = (StringCatter) Util.demand(this.child_refId);
		this.child_refId = result;
		return result;
	}

	/**
	 * Same force-and-cache step for the declaration child, cast to NDecl.
	 */
	public final NDecl getChild_d() {
		final NDecl result = (NDecl) Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}

	/**
	 * Index 0 returns refId and index 1 returns d, both forced. Any other index returns null, not
	 * an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_refId();
		case 1: return this.getChild_d();
		default: return null;
		}
	}

	/**
	 * Returns whatever is stored at the moment, either forced or unforced, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_refId;
		case 1: return this.child_d;
		default: return null;
		}
	}

	/**
	 * The switch has only a default branch, so every index, including 0 and 1, returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * All these lookups read the static tables directly. An index outside the Init ranges throws
	 * ArrayIndexOutOfBoundsException.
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
	 * Keeps refId as stored but takes d's undecorated form from the context. The rebuilt node
	 * therefore holds a plain Decl child rather than the decorated one.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PdeferredDecl(this.child_refId, context.childUndecoratedLazy(1));
	}

	/**
	 * Always false, which is why evalForward throws instead of building a forward tree.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl erroneously claimed to forward");
	}

	/**
	 * Never filled in this file, because the production does not forward.
	 */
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl";
	}

	/**
	 * Returns a new BaseTypeRep on each call rather than a shared instance.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}

	/**
	 * Must run before any instance is decorated, because each lookup reads these slots. The
	 * collection-attribute blocks create a collection object only when the slot is null. If an
	 * object is already there it is kept and only its base equation is set, so contributions
	 * attached to that object are preserved.
	 */
	static void initProductionAttributeDefinitions() {
		// Inherited env for child d: the node's own env, passed on unchanged.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}};
		// Pretty print is a concatenation of five pieces: the text deferredDecl, a space, refId in
		// parentheses, a space, and d's pp in braces, nested by 2. For refId "x" this gives
		// deferredDecl (x) { followed by d's lines indented two columns, then }.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(((Object)context.getNode()), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("deferredDecl")), new common.ConsCell(new common.Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.Pspace.invoke(new common.OriginContext(((Object)context.getNode()), null));
					}}), new common.ConsCell(new common.Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.Pparens.invoke(new common.OriginContext(((Object)context.getNode()), null), new silver.langutil.pp.Ptext(false, context.childAsIsLazy(0)));
					}}), new common.ConsCell(new common.Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.Pspace.invoke(new common.OriginContext(((Object)context.getNode()), null));
					}}), new common.ConsCell(new common.Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.Pbraces.invoke(new common.OriginContext(((Object)context.getNode()), null), new common.Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.langutil.pp.Pnestlines.invoke(new common.OriginContext(((Object)context.getNode()), null), 2, (Object) context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
							}}));
					}}), common.ConsCell.nil))))));
			}};
		// True when lookupRefId, called with refId and this node's env, returns a non-empty list.
		// For example, if env has no entry for refId, null is true and the flag is false.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExists__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Boolean) !silver.core.Pnull.invoke(new common.OriginContext(((Object)context.getNode()), null), (Object) new common.Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(new common.OriginContext(((Object)context.getNode()), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
					}}));
			}};
		// If the id is found, this is d's host. If not, it is an empty Decls, so the node
		// contributes no host declarations at all.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExists__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl)) ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : new Pdecls(false, new PnilDecl(false));
			}};
		// Creates the errors collection only if the slot is still empty, then sets its base below.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExists__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl)) ? context.childDecorated(1).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}});
		// The globalDecls collection follows the same create-if-null, then set-base pattern as
		// errors.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExists__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl)) ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExists__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl)) ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// transformUndecorate wraps d's decorated thunk so the def stores the plain Decl
				// tree and does not carry this node's decoration.
				return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExists__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl)) ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : new common.ConsCell(new PdeferredDeclDef(false, context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1))), common.ConsCell.nil);
			}});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_refIdExists__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_deferredDecl)) ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl) : common.ConsCell.nil;
			}});
	}

	/**
	 * Runtime description of this production, used for reification and for direct construction.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdeferredDecl> {

		/**
		 * Checks in order that the requested type unifies with Decl, that there are exactly two
		 * child ASTs, and that there are no annotations. It then reifies refId as a String and d
		 * as a Decl, building the node only if every step succeeds.
		 */
		public PdeferredDecl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled. The equality test below enforces the
			// annotation rule in all cases.
			assert(annotationNames.length == annotationASTs.length);
			{ //verify result type, annotations, children
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
				if (! TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl AST.");
				}
				if (childASTs.length != childTypes.length) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl expected " + Integer.toString(childTypes.length) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
				}
				final String[] expectedAnnotationNames = new String[0];
				// Expects an empty array. Any annotation name causes a SilverError that lists the
				// names received.
				if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object c_refId = null;
			Object c_d = null;
			{ //reify children
				// A failure while reifying a child is rethrown as ChildReifyTraceException
				// carrying the production name, child name and child index, so the error points to
				// the faulty child.
				try { c_refId = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl", "refId", childTypes.length, 0, e); }
				try { c_d = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl", "d", childTypes.length, 1, e); }
			}
			return new PdeferredDecl(c_refId, c_d);
		}

		/**
		 * Reads children[0] as refId and children[1] as d without any type check, and ignores
		 * annos. An array shorter than 2 throws ArrayIndexOutOfBoundsException.
		 */
		public PdeferredDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_refId = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;
			// Resetting the counter has no effect on the result.
			counter = 0;
			return new PdeferredDecl(c_refId, c_d);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl";
		}

		/**
		 * Links the production to the shared Decl nonterminal descriptor.
		 */
		public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
			return NDecl.nonterminalton;
		}

		/**
		 * Signature text for error messages: a String child and a Decl child producing a Decl.
		 */
		public String getTypeUnparse() {
			return "top::Decl ::= refId::String d::Decl ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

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

	public common.RTTIManager.Prodleton<PdeferredDecl> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PdeferredDecl> prodleton = new PdeferredDecl.Prodleton();

	public static final NodeFactory<NDecl> factory = new Factory();

	// Factory to construct nodes corresponding to the production
	public static final class Factory extends NodeFactory<NDecl> {
		/**
		 * Ignores originCtx and annotations and passes children[0] and children[1] to the
		 * constructor unforced.
		 */
		public final NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdeferredDecl(children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Curried function type String -> Decl -> Decl, formed by applying a two-argument
			// function type to each child type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:deferredDecl";
		}
	}

}
