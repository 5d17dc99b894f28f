/*
 * Models the empty case of a list of strategy expressions: a node with no children, no annotations
 * and no forward. Attribute equations live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills them, and the accessor methods read them by index. The
 * equations give an empty unparse string and empty lists for lifted strategies and attribute
 * reference names. The Prodleton rebuilds the node from a reified AST after checking its type,
 * child count and annotation names, and the Factory builds it from a generic call without looking
 * at its arguments.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilStrategyExpr extends NStrategyExprs
	{
	/**
	 * Empty because the production has no children; getChildTypes on the Prodleton returns this
	 * same array.
	 */
	public static final String[] childTypes = new String[]{};

	/**
	 * The local-attribute tables below are all sized by this count, so a local key must stay below
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_nilStrategyExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has zero rows, so any key passed to getChildInheritedAttributes is out of bounds.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
	 * superclass.
	 */
	public PnilStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation)
		{
		super(isUniqueInvocation);
		}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PnilStrategyExpr(final NOriginInfo origin)
		{
		this(origin, false);
		}

	/**
	 * Passes a null origin, which the main constructor drops anyway.
	 */
	public PnilStrategyExpr(final boolean isUniqueInvocation)
		{
		this(null, isUniqueInvocation);
		}

	public PnilStrategyExpr()
		{
		this(null);
		}

	/**
	 * With no children, every index falls to the default and yields null instead of raising a
	 * bounds error.
	 */
	public final Object getChild(final int index)
		{
		switch (index)
			{
			default: return null;
			}
		}

	public final Object getChildLazy(final int index)
		{
		switch (index)
			{
			default: return null;
			}
		}

	public final Lazy getChildDecSite(final int index)
		{
		switch (index)
			{
			default: return null;
			}
		}

	public final int getNumberOfChildren()
		{
		return 0;
		}

	/**
	 * Returns the shared equation for that attribute index, or null where
	 * initProductionAttributeDefinitions set none.
	 */
	public final Lazy getSynthesized(final int index)
		{
		return synthesizedAttributes[index];
		}

	public final Lazy[] getLocalInheritedAttributes(final int key)
		{
		return localInheritedAttributes[key];
		}

	public final Lazy[] getChildInheritedAttributes(final int key)
		{
		return childInheritedAttributes[key];
		}

	/**
	 * The node holds no children or per-instance data, so the undecorated form is the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context)
		{
		return this;
		}

	public boolean hasForward()
		{
		return false;
		}

	/**
	 * Reached only if a caller ignores hasForward returning false, so it fails loudly.
	 */
	public Node evalForward(final DecoratedNode context)
		{
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:nilStrategyExpr erroneously claimed to forward");
		}

	public final Lazy[] getForwardInheritedAttributes()
		{
		return forwardInheritedAttributes;
		}

	public final boolean getLocalIsForward(final int key)
		{
		return localIsForward[key];
		}

	public final Lazy getLocal(final int key)
		{
		return localAttributes[key];
		}

	public final Lazy getLocalDecSite(final int key)
		{
		return localDecSites[key];
		}

	public final int getNumberOfLocalAttrs()
		{
		return num_local_attrs;
		}

	public final String getNameOfLocalAttr(final int index)
		{
		return occurs_local[index];
		}

	public final String getName()
		{
		return "silver:compiler:extension:strategyattr:nilStrategyExpr";
		}

	public final TypeRep getType()
		{
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
		}

	static void initProductionAttributeDefinitions()
		{
		// Unparse of an empty list is the empty string; the origin context is read but not used.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy()
			{
			public final Object eval(final DecoratedNode context)
				{
				final OriginContext originCtx = context.originCtx;
				return
				new common.StringCatter("");
				}
			};
		// The collection object is created only when the slot is empty, so an object already
		// placed there is kept rather than replaced.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] == null)
			((Object[])synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs]).setBase(new Lazy()
			{
			public final Object eval(final DecoratedNode context)
				{
				final OriginContext originCtx = context.originCtx;
				return
				common.ConsCell.nil;
				}
			});
		// An empty list has no attribute references, so the result is the empty list.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy()
			{
			public final Object eval(final DecoratedNode context)
				{
				final OriginContext originCtx = context.originCtx;
				return
				common.ConsCell.nil;
				}
			};
		}

	public static final RTTIManager.Prodleton<PnilStrategyExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilStrategyExpr>
		{
		public PnilStrategyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
			{
			// Each annotation name must pair with one annotation AST.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs");
			// Unification lets a general result type, such as a type variable, match
			// StrategyExprs; any other concrete type throws.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:nilStrategyExpr AST.");
			// For example, passing one child AST fails with "expected 0 child(ren), but got 1".
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The expected name list is empty, so supplying any annotation name fails this
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:nilStrategyExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			return new PnilStrategyExpr();
			}

		/**
		 * Both arrays are ignored, since the production has no children or annotations to copy.
		 */
		public PnilStrategyExpr constructDirect(final Object[] children, final Object[] annos)
			{
			int counter = 0;
			counter = 0;
			return new PnilStrategyExpr();
			}

		public final String getName()
			{
			return "silver:compiler:extension:strategyattr:nilStrategyExpr";
			}

		public final RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton()
			{
			return NStrategyExprs.nonterminalton;
			}

		public final String getTypeUnparse()
			{
			// Nothing follows the ::= because the production takes no children.
			return "top::StrategyExprs ::= ";
			}

		public final int getChildCount()
			{
			return 0;
			}

		public final int getAnnoCount()
			{
			return 0;
			}

		public final String[] getOccursInh()
			{
			return occurs_inh;
			}

		public final String[] getChildTypes()
			{
			return PnilStrategyExpr.childTypes;
			}

		public final common.Lazy[][] getChildInheritedAttributes()
			{
			return PnilStrategyExpr.childInheritedAttributes;
			}
		}

	public final RTTIManager.Prodleton<PnilStrategyExpr> getProdleton()
		{
		return prodleton;
		}

	public static final NodeFactory<NStrategyExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExprs>
		{
		/**
		 * The origin context, children and annotations are all ignored; each call builds a fresh
		 * node.
		 */
		public final NStrategyExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
			{
			return new PnilStrategyExpr();
			}

		public final AppTypeRep getType()
			{
			// Describes a function of zero parameters whose result is StrategyExprs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"));
			}

		public final String toString()
			{
			return "silver:compiler:extension:strategyattr:nilStrategyExpr";
			}
		}
	}
