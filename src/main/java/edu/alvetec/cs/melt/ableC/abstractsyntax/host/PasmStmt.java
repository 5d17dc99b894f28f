/*
 * Represents an inline assembly statement as a tree node with a single AsmStatement child, and
 * defines how its attributes are computed. The attribute tables are static arrays shared by every
 * instance. They hold null until initProductionAttributeDefinitions fills them, so that method
 * must run before any instance is decorated. Decoration reads the tables through the getters,
 * passes env down to the child, and builds host, pp and freeVariables from the child, while the
 * other collection attributes start from an empty list. Prodleton and Factory give two more ways
 * to build the node: from reflected ASTs after checks, or from a plain children array.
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
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PasmStmt extends NStmt {
	/**
	 * Index of the only child; every switch on a child index uses this value, so any other index
	 * falls to the default branch.
	 */
	public static final int i_asm = 0;
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:AsmStatement" };
	/**
	 * The count comes from Init and sizes the local tables below; any key outside zero to count
	 * minus one makes the keyed local getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_asmStmt;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the Init attribute indices for Stmt; each slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Only slot 0 exists because there is one child, and it is sized by the AsmStatement
		// inherited-attribute count so that Init indices for that nonterminal fit.
		childInheritedAttributes[0] = new Lazy[NAsmStatement.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a value still to be demanded or, after the first getChild_asm call, the
	 * demanded NAsmStatement itself.
	 */
	private Object childAsm;

	public static final RTTIManager.Prodleton<PasmStmt> prodleton = new Prodleton();
	public static final NodeFactory<NStmt> factory = new Factory();

	/**
	 * The other constructors all end here, and isUniqueInvocation goes to the superclass.
	 */
	public PasmStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAsm) {
		super(isUniqueInvocation);
		this.childAsm = cAsm;
	}

	public PasmStmt(final NOriginInfo origin, final Object cAsm) {
		this(origin, false, cAsm);
	}

	public PasmStmt(final boolean isUniqueInvocation, final Object cAsm) {
		this(null, isUniqueInvocation, cAsm);
	}

	public PasmStmt(final Object cAsm) {
		this(null, cAsm);
	}

	/**
	 * Util.demand forces a possibly lazy child, and writing the result back means later calls
	 * return the cached node without forcing it again; the cast throws ClassCastException if the
	 * forced value is not an NAsmStatement.
	 */
	public final NAsmStatement getChild_asm() {
		NAsmStatement result = (NAsmStatement) Util.demand(this.childAsm);
		this.childAsm = result;
		return result;
	}

	public Object getChild(final int index) {
		switch(index) {
		case i_asm:
			return getChild_asm();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the field as it stands, so a child not yet demanded comes back
	 * without being evaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_asm:
			return this.childAsm;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site here, so this returns null for every index, i_asm included.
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
	 * Builds a fresh PasmStmt from the child's undecorated form as held by the context, so the
	 * result carries no decoration.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PasmStmt(context.childUndecoratedLazy(i_asm));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false, and it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
	}

	static void initProductionAttributeDefinitions() {
		// The child's env is the parent's env passed unchanged; since this is lazy, the parent's
		// inherited env is read only when the child demands it.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		// host rebuilds this production around the child's host value, passed lazily so the child
		// is not forced here; a rewritten AsmStatement thus yields a new PasmStmt wrapping it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PasmStmt(false, context.childDecoratedSynthesizedLazy(i_asm, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement));
			}
		};
		// Pretty-printing delegates wholly to the child's pp value.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_asm).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement);
			}
		};
		// The null check keeps a collection object already in this slot, so anything attached to
		// it earlier is not lost by building a second one; the base set afterwards is the empty
		// list, so errors starts empty here.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// Same pattern as errors; globalDecls, functionDecls, defs, functionDefs and labelDefs
		// below each get the empty list as their base.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// freeVariables differs from the others: its base is the child's freeVariables rather than
		// nil, so whatever the child reports passes up as the starting value.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_asm).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_AsmStatement);
			}
		});
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	}

	/**
	 * reify checks in order that the result type unifies with Stmt, that there is exactly one
	 * child AST and that there are no annotations, and only then reifies the child. For example,
	 * two child ASTs fail with "expected 1 child(ren), but got 2." before any child work is done.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PasmStmt> {
		public PasmStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs must pair up one to one, and the check below then requires both to be
			// empty.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt AST.");
			if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object cAsm = null;
			// A failure while reifying the child is wrapped with the production name, child name
			// "asm", child count 1 and index 0, so the trace shows which child failed.
			try {
				cAsm = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmStatement"), childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt", "asm", 1, 0, e); };
			return new PasmStmt(cAsm);
		}

		/**
		 * Takes children[0] as the asm child, and annos is not read; counter only steps through
		 * the children array and ends reset to zero.
		 */
		public PasmStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object cAsm = children[counter];
			counter += 1;
			counter = 0;
			return new PasmStmt(cAsm);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt"; }
		public RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		public String getTypeUnparse() { return "top::Stmt ::= asm::AsmStatement "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PasmStmt.occurs_inh; }
		public String[] getChildTypes() { return PasmStmt.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PasmStmt.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PasmStmt> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NStmt> {
		/**
		 * originCtx and annotations are not read; only children[0] is used, so the array needs at
		 * least one element.
		 */
		public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PasmStmt(children[0]);
		}

		/**
		 * Describes the production as a one-argument function type taking AsmStatement and
		 * returning Stmt, built with an empty name array.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[] {  }),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AsmStatement")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:asmStmt";
		}
	}
}
