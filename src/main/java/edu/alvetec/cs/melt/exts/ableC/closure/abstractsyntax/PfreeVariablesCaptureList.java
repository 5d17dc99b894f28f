/*
 * Defines a CaptureList variant with no children and no annotations. It stands for "capture every
 * free variable": it forwards to an explicit capture list built from the names in its
 * freeVariablesIn inherited attribute. evalForward reads that attribute from the decorated context
 * and removes duplicate names. It then folds the names into a chain of cons nodes ending in an
 * empty-list node. Its own pretty print, set in initProductionAttributeDefinitions, is the text
 * "...". The Prodleton rebuilds the node from an AST after checking the result type, child count
 * and annotations. The Factory builds it from an argument array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Pnub;
import silver.langutil.pp.Ptext;

public final class PfreeVariablesCaptureList extends NCaptureList
{
	/**
	 * Empty because the production takes no children; childInheritedAttributes below has zero rows
	 * for the same reason.
	 */
	public final static String[] childTypes = { };
	public final static int  num_local_attrs = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesCaptureList;
	public final static String occurs_local[] = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the CaptureList synthesized-attribute numbering;
	 * slots are filled in initProductionAttributeDefinitions, and slots left null have no equation
	 * here.
	 */
	public final static Lazy synthesizedAttributes[] = new Lazy[NCaptureList. num_syn_attrs];
	public final static Lazy childInheritedAttributes[][] = new Lazy[0][];
	public final static Lazy localAttributes[] = new Lazy[num_local_attrs];
	public final static Lazy localDecSites[] = new Lazy[num_local_attrs];
	public final static Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	/**
	 * Inherited attributes given to the forwarded tree, sized to the full CaptureList inherited
	 * set.
	 */
	public final static Lazy forwardInheritedAttributes[] = new Lazy[NCaptureList. num_inh_attrs];
	public final static boolean localIsForward[] = new boolean[num_local_attrs];
	public final static int  childInhContextTypeVars[] = new int[] { };
	public final static int  localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Only isUniqueInvocation is passed to the superclass. The shorter constructors default the
	 * origin to null and the flag to false.
	 */
	public PfreeVariablesCaptureList(final NOriginInfo origin, final boolean isUniqueInvocation)
	{
		super( isUniqueInvocation);
	}

	public PfreeVariablesCaptureList(final NOriginInfo origin)
	{
		this(origin, false);
	}

	public PfreeVariablesCaptureList(final boolean isUniqueInvocation)
	{
		this(null, isUniqueInvocation);
	}

	public PfreeVariablesCaptureList()
	{
		this(null);
	}

	/**
	 * With no children every index falls to default and returns null; the same holds for the two
	 * methods below.
	 */
	public Object getChild(final int index)
	{
		switch( index)
		{
			default: 
				break;
		}
		return null;
	}

	public Object getChildLazy(final int index)
	{
		switch( index)
		{
			default: 
				break;
		}
		return null;
	}

	public Lazy getChildDecSite(final int index)
	{
		switch( index)
		{
			default: 
				break;
		}
		return null;
	}

	public final int getNumberOfChildren()
	{
		return 0;
	}

	public Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	/**
	 * There are no decorated children to strip, so the node itself is already its undecorated
	 * form.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return this;
	}

	/**
	 * Returning true makes the runtime evaluate evalForward for any attribute this production does
	 * not define itself.
	 */
	public boolean hasForward()
	{
		return true;
	}

	/**
	 * Example: if freeVariablesIn holds names x, y, x, nub leaves x and y, and foldr builds
	 * consCaptureList(x, consCaptureList(y, nilCaptureList)). An empty list forwards to the
	 * empty-list node alone. The parent must supply freeVariablesIn, because the forward reads it
	 * from this node's inherited attributes when first demanded.
	 */
	public Node evalForward(final DecoratedNode context)
	{
		return (Node) Util.uncheckedCast(Pfoldr.invoke(
				new OriginContext(context.getNode(), null),
				PconsCaptureList.factory,
				new PnilCaptureList(false),
				new Thunk(
						new Thunk.Evaluable() { 
							public final Object eval() { 
								// Names are compared with the host Name comparison and equality
								// functions, so two Name nodes count as duplicates when those
								// functions say they are equal, not when they are the same object.
								return Pnub.invoke(
											new OriginContext(context.getNode(), null),
											new Isilver_core_Eq_a0(
													edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_compareTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name, 
													edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_isEqual__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
											context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
							}
						})));
	}

	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}

	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key)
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

	public String getName()
	{
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesCaptureList";
	}

	public final TypeRep getType()
	{
		return new BaseTypeRep( "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList");
	}

	static void initProductionAttributeDefinitions()
	{
		// The pretty print is fixed literal text, not the expanded capture list; the forward is
		// not consulted for it.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(
						false,
						new StringCatter("..."));
			}
		};
		return;
	}

	public RTTIManager.Prodleton< PfreeVariablesCaptureList> getProdleton()
	{
		return prodleton;
	}

	public static final RTTIManager.Prodleton< PfreeVariablesCaptureList> prodleton = new Prodleton();

	public final static class Prodleton extends RTTIManager.Prodleton< PfreeVariablesCaptureList>
	{
		/**
		 * Throws a SilverError when the requested type does not unify with CaptureList, when any
		 * child AST is given, or when any annotation name is given. The last check uses
		 * Arrays.equals against an empty array, so order and count must match exactly.
		 */
		public PfreeVariablesCaptureList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep( "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList");
			if( !TypeRep.unify( resultType, givenType))
			{
				throw new SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesCaptureList AST.");
			}
			if( childASTs.length != 0)
			{
				throw new SilverError( "Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesCaptureList expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String expectedAnnotationNames[] = new String[]{  };
			if( !Arrays.equals( annotationNames, expectedAnnotationNames))
			{
				throw new SilverError( "Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesCaptureList expected " + Util.namesToString( expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString( annotationNames, "none") + ".");
			}
			return new PfreeVariablesCaptureList();
		}

		/**
		 * Children and annotations are ignored; a fresh node with default settings is returned
		 * every time.
		 */
		public PfreeVariablesCaptureList constructDirect(final Object[] children, final Object[] annos)
		{
			int counter = 0;
			counter = 0;
			return new PfreeVariablesCaptureList();
		}

		public String getName()
		{
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesCaptureList";
		}

		public RTTIManager.Nonterminalton< NCaptureList> getNonterminalton()
		{
			return NCaptureList.nonterminalton;
		}

		/**
		 * Signature text: a CaptureList built from nothing.
		 */
		public String getTypeUnparse()
		{
			return "top::CaptureList ::= ";
		}

		public int getChildCount()
		{
			return 0;
		}

		public int getAnnoCount()
		{
			return 0;
		}

		public String[] getOccursInh()
		{
			return PfreeVariablesCaptureList.occurs_inh;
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

	public final static NodeFactory< NCaptureList> factory = new Factory();

	public final static class Factory extends NodeFactory< NCaptureList>
	{
		public final NCaptureList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Ignores the origin context and both arrays, since the production has no children or
			// annotations to fill.
			return new PfreeVariablesCaptureList();
		}

		public final AppTypeRep getType()
		{
			// A zero-argument function type whose result is CaptureList.
			return new AppTypeRep(
						new FunctionTypeRep(
							0, new String[]{  }),
						new BaseTypeRep(
							"edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"));
		}

		public final String toString()
		{
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesCaptureList";
		}

	}

}
