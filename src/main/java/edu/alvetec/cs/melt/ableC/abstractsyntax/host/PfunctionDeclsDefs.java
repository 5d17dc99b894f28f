/*
 * Builds environment definitions for a list of decorated declarations by wrapping all of their
 * defs in a single Def. invoke decorates a node holding the list, then returns a one-element list
 * whose Def carries a thunk; only when that thunk is forced are the defs of each Decl read and
 * joined in order. Factory lets the function be called through the generic node interface with one
 * argument.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionDefsDef;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Pfoldr;

/**
 * Function node with one list child; it exists so invoke can decorate it and read the child lazily
 * through its context.
 */
public final class PfunctionDeclsDefs extends FunctionNode
{
	public static final int i_d = 0;
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDeclsDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the list as given; getChild_d forces it to a ConsCell and stores the result back.
	 */
	private Object child_d;
	public PfunctionDeclsDefs(Object c_d)
	{
		super();
		this.child_d = c_d;
	}

	/**
	 * Forces the child once and caches it, so later calls return the stored list; the cast fails
	 * if the forced value is not a ConsCell.
	 */
	public final ConsCell getChild_d()
	{
		ConsCell result = (ConsCell) Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}

	/**
	 * Index 0 returns the forced list; every other index returns null.
	 */
	public Object getChild(final int index)
	{
		switch (index)
		{
			case i_d: return this.getChild_d();
			default: return null;
		}
	}

	public Object getChildLazy(final int index)
	{
		switch (index)
		{
			case i_d: return this.child_d;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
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

	public Lazy[] getLocalInheritedAttributes(int key)
	{
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key)
	{
		return childInheritedAttributes[key];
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclsDefs";
	}

	/**
	 * The returned list always holds exactly one Def, even when c_d is empty; in that case the
	 * inner fold yields an empty list. Example: decls d1 with defs [a,b] and d2 with defs [c] give
	 * one Def whose payload is [a,b,c].
	 */
	public static ConsCell invoke(final OriginContext originCtx, Object c_d)
	{
		// Errors raised while building the result are wrapped with this function's name; errors
		// that occur when the thunk is forced later happen outside this try block.
		try
		{
			// Decorating the wrapper node gives a context from which the list child can be read
			// lazily below.
			final DecoratedNode context = new PfunctionDeclsDefs(c_d).decorate(originCtx);
			return new ConsCell(new PfunctionDefsDef(false, new Thunk(new Thunk.Evaluable<Object>()
			{
				public final Object eval()
				{
					// foldr combines the mapped lists from the right with append, starting from
					// the empty list, so the order of declarations and of each one's defs is kept.
					return Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>()
						{
							public final Object eval()
							{
								// The append operation of the list Semigroup is used as the fold's
								// combining function.
								return Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
							}

						}), ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>()
							{
								public final Object eval()
								{
									// Maps each decorated Decl to its defs list; the list is
									// passed through childAsIsLazy, so it is not forced until the
									// map needs it.
									return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new NodeFactory<ConsCell>()
									{
										public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_136974_args, final Object[] namedNotApplicable)
										{
											// Each element is expected to be a decorated Decl; its
											// defs attribute is read and cast to a list.
											return (ConsCell) ((DecoratedNode) Util.demandIndex(lambda_136974_args, 0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
										}

										public final TypeRep getType()
										{
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")));
										}

										public final String toString()
										{
											return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Lifted.sv:281:48";
										}

									}, context.childAsIsLazy(i_d)}, null);
								}

							})));
				}

			})), ConsCell.nil);
		}
		catch (Throwable t)
		{
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclsDefs", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell>
	{
		/**
		 * Passes only children[0] on to invoke; named arguments are not used.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable)
		{
			return PfunctionDeclsDefs.invoke(originCtx, children[0]);
		}

		public final AppTypeRep getType()
		{
			// Describes the function as taking a list of decorated Decl and returning a list of
			// Def.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")));
		}

		public final String toString()
		{
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDeclsDefs";
		}

	}

}
