/*
 * Represents a C declaration node that wraps exactly one function declaration child and defines
 * the Decl attributes from that child. The child is kept lazily in child_f and forced on first
 * access. Attribute equations live in static arrays shared by every instance, so they are per
 * production rather than per node. initProductionAttributeDefinitions fills these arrays and must
 * run before any node of this kind is decorated. Nodes are built through the constructors, through
 * Factory from a children array, or through Prodleton from a reflected AST, which first checks its
 * shape.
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

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PfunctionDeclaration extends NDecl
{
	public static final int i_f = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"};
	/**
	 * Sizes of all local-attribute tables come from this count, so occurs_local, localAttributes,
	 * localDecSites and the related arrays always have matching lengths.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDeclaration;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers for Decl, and filled once by
	 * initProductionAttributeDefinitions; a slot left null means this node defines no equation for
	 * that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
	/**
	 * One row per child; the single row is allocated in the static block below with one slot per
	 * inherited attribute of FunctionDecl, so equations for the child can be stored at those
	 * indices.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static
	{
		childInheritedAttributes[0] = new Lazy[NFunctionDecl.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or, after getChild_f runs, the forced NFunctionDecl
	 * itself.
	 */
	private Object child_f;
	public static final RTTIManager.Prodleton<PfunctionDeclaration> prodleton = new Prodleton();
	/**
	 * The origin argument is not stored by this constructor; only the uniqueness flag reaches the
	 * superclass and the child is kept as given, without forcing it.
	 */
	public PfunctionDeclaration(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_f)
	{
		super(isUniqueInvocation);
		this.child_f = c_f;
	}

	public PfunctionDeclaration(final NOriginInfo origin, Object c_f)
	{
		this(origin, false, c_f);
	}

	public PfunctionDeclaration(final boolean isUniqueInvocation, Object c_f)
	{
		this(null, isUniqueInvocation, c_f);
	}

	public PfunctionDeclaration(Object c_f)
	{
		this(null, c_f);
	}

	/**
	 * Forces the child and writes the result back into child_f, so later calls return the stored
	 * node without forcing it again; the cast fails if the forced value is not an NFunctionDecl.
	 */
	public final NFunctionDecl getChild_f()
	{
		NFunctionDecl result = (NFunctionDecl) Util.demand(this.child_f);
		this.child_f = result;
		return result;
	}

	/**
	 * Index 0 is the only child, and this returns it forced; any other index yields null rather
	 * than an exception.
	 */
	public Object getChild(final int index)
	{
		switch (index)
		{
			case i_f: return this.getChild_f();
			default: return null;
		}
	}

	/**
	 * Same indexing as getChild, but returns the stored value without forcing it, which may still
	 * be unevaluated.
	 */
	public Object getChildLazy(final int index)
	{
		switch (index)
		{
			case i_f: return this.child_f;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index)
	{
		switch (index)
		{
			default: return null;
		}
	}

	public final int getNumberOfChildren()
	{
		return 1;
	}

	public Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key)
	{
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key)
	{
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a plain node from the context's undecorated child; because it uses the one-argument
	 * constructor, the copy has no origin and the uniqueness flag is false.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return new PfunctionDeclaration(context.childUndecoratedLazy(0));
	}

	/**
	 * Every attribute is defined directly below, so the node never forwards and evalForward is not
	 * meant to be reached.
	 */
	public boolean hasForward()
	{
		return false;
	}

	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key)
	{
		return localIsForward[key];
	}

	public Lazy getLocal(int key)
	{
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key)
	{
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index)
	{
		return occurs_local[index];
	}

	public String getName()
	{
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration";
	}

	public RTTIManager.Prodleton<PfunctionDeclaration> getProdleton()
	{
		return prodleton;
	}

	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}

	/**
	 * Registers this node's equations in the static tables: env flows down to the child, errors,
	 * globalDecls, defs, freeVariables and pp are copied up from the child, and functionDecls
	 * starts empty. Calling it twice would only replace the stored equations with equivalent ones.
	 */
	static void initProductionAttributeDefinitions()
	{
		// The child's env is whatever env this Decl received, passed down unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// The collection object is created only when the slot is empty, so an object already in
		// the slot is kept and only its base value is set next.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
		{
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
		{
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
		{
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
		{
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null)
		{
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		});
		// pp is a plain attribute rather than a collection, so it is assigned directly and simply
		// returns the child's pp.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		};
	}

	public static final NodeFactory<NDecl> factory = new Factory();
	public static final class Factory extends NodeFactory<NDecl>
	{
		/**
		 * Only children[0] is used; origin context and annotations are ignored because the
		 * production takes no annotations.
		 */
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] anno)
		{
			return new PfunctionDeclaration(children[0]);
		}

		public final AppTypeRep getType()
		{
			// Describes the constructor as a one-argument function from FunctionDecl to Decl.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}

		public final String toString()
		{
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration";
		}

	}
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctionDeclaration>
	{
		/**
		 * Checks, in order, that the requested type unifies with Decl, that exactly one child AST
		 * is given and that no annotations are present, each failure raising a SilverError with
		 * the mismatch. Then reifies the child as a FunctionDecl and wraps any failure with the
		 * production name, the child name f, the child count 1 and index 0.
		 */
		public PfunctionDeclaration reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs)
		{
			assert annotationNames.length == annotationASTs.length;
			String[] expectedAnnotationNames;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			if (!TypeRep.unify(resultType, givenType))
			{
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration AST.");
			}
			if (childASTs.length != 1)
			{
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration expected 1 child(ren), but got " + childASTs.length + ".");
			}
			expectedAnnotationNames = (new String[] {});
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			{
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_f = null;
			try
			{
				c_f = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"), childASTs[0]);
			}
			catch (SilverException e)
			{
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration", "f", 1, 0, e);
			}
			return new PfunctionDeclaration(c_f);
		}

		/**
		 * Takes the first element of children as the child; annotations are ignored and the array
		 * is not length-checked here.
		 */
		public PfunctionDeclaration constructDirect(final Object[] children, final Object[] annos)
		{
			int counter = 0;
			Object c_f = children[counter];
			++counter;
			counter = 0;
			return new PfunctionDeclaration(c_f);
		}

		public String getName()
		{
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclaration";
		}

		public RTTIManager.Nonterminalton<NDecl> getNonterminalton()
		{
			return NDecl.nonterminalton;
		}

		public String getTypeUnparse()
		{
			// Human-readable signature of this production, one FunctionDecl child producing a
			// Decl.
			return "top::Decl ::= f::FunctionDecl ";
		}

		public int getChildCount()
		{
			return 1;
		}

		public int getAnnoCount()
		{
			return 0;
		}

		public String[] getOccursInh()
		{
			return occurs_inh;
		}

		public String[] getChildTypes()
		{
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes()
		{
			return childInheritedAttributes;
		}


	}
}
