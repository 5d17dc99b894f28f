/*
 * Defines the postfix-operator production for an empty pair of parentheses, whose children are a
 * left-paren token and a right-paren token plus a location annotation. Its one attribute rule
 * builds the ast as a call expression: the callee comes lazily from the expr attribute the parent
 * supplies, the argument list is empty, and the location is read on demand. So for text f() the
 * parent supplies f and the ast is a call of f with no arguments. Children are stored as thunks
 * and forced and cached on first access. Attribute tables are static and shared by all nodes of
 * this production, and initProductionAttributeDefinitions must fill them before evaluation. The
 * prodleton and factory rebuild nodes from reified trees or from raw child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class	Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 extends NPostfixOp_c	{
	/**
	 * The suffixes do not follow child order: _G_1 is the left paren at index 0 and _G_0 is the
	 * right paren at index 1, matching getChild and reify.
	 */
	public static final int i__G_1 = 0;
	public static final int i__G_0 = 1;
	public static final String[] childTypes =	{
		null,
		null
	};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Every table below is static, so all nodes of this production share one set of rules; each
	 * slot stays null until initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Minus one for both children means neither child's inherited attributes depend on a context
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars =	{
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or, after the first getChild__G_1, the demanded token
	 * itself.
	 */
	private Object lParen;
	private Object rParen;
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lParen, final Object rParen, final Object location)	{
		super(isUniqueInvocation, location);
		this.lParen = lParen;
		this.rParen = rParen;
	}
	/**
	 * The shorter constructors fill in false for isUniqueInvocation and null for origin, then
	 * delegate to the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0(final NOriginInfo origin, final Object lParen, final Object rParen, final Object location)	{
		this(origin, false, lParen, rParen, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0(final boolean isUniqueInvocation, final Object lParen, final Object rParen, final Object location)	{
		this(null, isUniqueInvocation, lParen, rParen, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0(final Object lParen, final Object rParen, final Object location)	{
		this(null, lParen, rParen, location);
	}
	/**
	 * Forces the stored value once and overwrites the field with the result, so later calls skip
	 * the thunk and the cast always sees a token.
	 */
	public final THostLParen_t getChild__G_1()	{
		final THostLParen_t result = (THostLParen_t) Util.demand(lParen);
		lParen = result;	// Cache the demanded value
		return result;
	}
	public final TRParen_t getChild__G_0()	{
		final TRParen_t result = (TRParen_t) Util.demand(rParen);
		rParen = result;	// Cache the demanded value
		return result;
	}
	/**
	 * Index 0 gives the left paren and index 1 the right paren, both forced; any other index
	 * returns null instead of throwing.
	 */
	public Object getChild(final int index)	{
		switch (index)	{
			case 0:	return getChild__G_1();
			case 1:	return getChild__G_0();
		}
		return null;
	}
	/**
	 * Returns the stored value without forcing it, which may still be a thunk if the child was
	 * never demanded.
	 */
	public Object getChildLazy(final int index)	{
		switch (index)	{
			case 0:	return lParen;
			case 1:	return rParen;
		}
		return null;
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index)	{
		switch (index)	{
			default:	return null;
		}
	}
	public final int getNumberOfChildren()	{
		return 2;
	}
	public Lazy getSynthesized(final int index)	{
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key)	{
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key)	{
		return childInheritedAttributes[key];
	}
	/**
	 * The node has no state that decoration changes, so the undecorated form is the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context)	{
		return this;
	}
	public boolean hasForward()	{
		return false;
	}
	/**
	 * Only reachable if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context)	{
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes()	{
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key)	{
		return localIsForward[key];
	}
	public Lazy getLocal(final int key)	{
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)	{
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs()	{
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)	{
		return occurs_local[index];
	}
	public String getName()	{
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0";
	}
	public final TypeRep getType()	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
	}
	/**
	 * Must run before any node of this production is decorated; otherwise reading the ast
	 * attribute finds a null slot.
	 */
	static void initProductionAttributeDefinitions()	{
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context)	{
				final OriginContext originCtx = context.originCtx;
				// The callee is passed as a lazy reference to the parent's expr attribute, so it
				// is not evaluated until the call expression needs it.
				return new PcallExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), new PnilExpr(false), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval()	{
						// Rebuilds the term that was decorated and takes its location annotation;
						// the thunk defers this until the location is read.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0>	{
		/**
		 * Checks run in a fixed order: result type, child count, annotation names, then each child
		 * and the annotation, so the first mismatch found is the one reported.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)	{
			Object reified, lParen = null, rParen = null, location = null;
			assert	annotationNames.length	==	annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
			// The requested type must unify with PostfixOp_c; asking for any other nonterminal
			// stops reify before any child is touched.
			if	(!TypeRep.unify(resultType, givenType))	{
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 AST.");
			}
			if	(childASTs.length !=	2)	{
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares length and order, so exactly one annotation named location is
			// accepted; an empty array or an extra annotation fails.
			final String[] expectedAnnotationNames =	{
				"silver:core:location"
			};
			if	(!Arrays.equals(annotationNames, expectedAnnotationNames))	{
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			try	{
				// A failure here is rethrown with the child name, the child count of 2 and its
				// index 0, so the error points at the left paren; the right paren below reports
				// index 1.
				reified	=	Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t"), childASTs[0]);
				lParen	=	reified;
			}	catch (final SilverException e)	{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0", "_G_1", 2, 0, e);
			}
			try	{
				reified	=	Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[1]);
				rParen	=	reified;
			}	catch (final SilverException e)	{
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0", "_G_0", 2, 1, e);
			}
			try	{
				// The single annotation tree is reified as a Location and becomes the node's
				// location argument.
				reified	=	Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				location	=	reified;
			}	catch (final SilverException e)	{
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0(lParen, rParen, location);
		}
		/**
		 * Reads children[0] and children[1] and annos[0]; shorter arrays throw an index error and
		 * extra entries are ignored.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 constructDirect(final Object[] children, final Object[] annos)	{
			int counter = 0;
			final Object lParen = children[counter];
			counter++;
			final Object rParen = children[counter];
			counter++;
			// The counter is reset because annotations are indexed in their own array, starting
			// again at zero.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0(lParen, rParen, location);
		}
		public String getName()	{
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0";
		}
		public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton()	{
			return NPostfixOp_c.nonterminalton;
		}
		/**
		 * Shows the production as a PostfixOp_c made of an open and a close paren, as reported in
		 * type descriptions.
		 */
		public String getTypeUnparse()	{
			return " => top::PostfixOp_c ::= '(' ')' ";
		}
		public int getChildCount()	{
			return 2;
		}
		public int getAnnoCount()	{
			return 1;
		}
		public String[] getOccursInh()	{
			return occurs_inh;
		}
		public String[] getChildTypes()	{
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes()	{
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0> getProdleton()	{
		return prodleton;
	}
	public static final NodeFactory<NPostfixOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NPostfixOp_c>	{
		/**
		 * Positional like constructDirect: children[0] is the left paren, children[1] the right
		 * paren and annotations[0] the location.
		 */
		public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)	{
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0(children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType()	{
			// Reads as a curried function of two children and one named annotation, location,
			// applied in turn to the left-paren, right-paren and Location types and yielding
			// PostfixOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
		}
		public final String toString()	{
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0";
		}
	}
}
