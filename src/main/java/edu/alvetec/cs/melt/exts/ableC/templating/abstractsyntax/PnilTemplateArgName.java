/*
 * Defines the empty case of a template-argument-name list as a childless, unannotated,
 * non-forwarding production. Its synthesized attributes are Lazy equations in a static table
 * indexed by Init constants and filled by initProductionAttributeDefinitions: a nil print list, a
 * zero count, an empty argument list, a Pfail node, and a pass-through of an inherited value. For
 * appending, the empty list returns whatever appendedTemplateArgNames the parent supplied, so the
 * appended result is exactly that list. Prodleton and Factory rebuild the node from a generic AST
 * or from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.rewrite.Pfail;

public final class PnilTemplateArgName extends NTemplateArgNames {
	public static final String[] childTypes = {
	};
	/**
	 * Taken from Init; every local table below has this length, which bounds the keys accepted by
	 * the local getters.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_nilTemplateArgName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One table for all instances; entries stay null until initProductionAttributeDefinitions
	 * assigns them, so that must run before attributes are read.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children; any key given to getChildInheritedAttributes
	 * is out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Has the inherited-attribute count of NTemplateArgNames as its length; nothing here assigns
	 * to it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArgNames.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * The other constructors delegate here with false for isUniqueInvocation and/or a null origin.
	 */
	public PnilTemplateArgName(NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilTemplateArgName(NOriginInfo origin) {
		this(origin, false);
	}
	public PnilTemplateArgName(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilTemplateArgName() {
		this((NOriginInfo)null);
	}
	
	@Override
	public Object getChild(int index) {
		// With no case labels, null is returned for any index.
		switch(index) {
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		}
		return null;
	}

	public Lazy getChildDecSite(int index) {
		switch(index) {
		}
		return null;
	}	
	
	@Override
	public final int getNumberOfChildren() {
		return 0;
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
	 * No children exist to undecorate, so this node is its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Throws unconditionally; hasForward reports false for this production.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName erroneously claimed to forward");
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
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName";
	}

	@Override
	public final TypeRep getType() {
		// Returns the list nonterminal's type, newly built per call.
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames");
	}

	static void initProductionAttributeDefinitions() {
		// Printing an empty name list gives the nil list.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// No names become no arguments: a new PnilTemplateArg, whose argNames equation in turn
		// yields a new PnilTemplateArgName.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilTemplateArg(false);
			}
		};
		// An empty name list has count 0, returned boxed as an Integer.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 0;
			}
		};
		// As for the empty argument list, substDefs here is a new Pfail node.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pfail(false);
			}
		};
		// Appending names after an empty list leaves those names unchanged, so the result is the
		// inherited appendedTemplateArgNames itself; evaluating it needs the parent to have
		// supplied that inherited attribute.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNamesRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
			}
		};

	}
	/**
	 * The one shared reflection descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnilTemplateArgName> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilTemplateArgName> {
		@Override
		public PnilTemplateArgName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs of annotations must come in equal numbers; this production declares
			// none.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames");
			// Fails with SilverError naming both types when resultType does not unify with
			// TemplateArgNames.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName AST.");
			// Any child AST is rejected; two children, for example, report "but got 2.".
			if(childASTs.length != 0)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName expected 0 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {
			};
			// Only an empty annotationNames equals the empty expected array; otherwise both sides
			// are listed, with "none" shown when the given side is empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			return new PnilTemplateArgName();
		}
		@Override
		public PnilTemplateArgName constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new PnilTemplateArgName();
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName";
		}
		public RTTIManager.Nonterminalton<NTemplateArgNames> getNonterminalton() {
			return NTemplateArgNames.nonterminalton;
		}
		public String getTypeUnparse() {
			// Production signature with nothing after the arrow, since it has no children.
			return "top::TemplateArgNames ::= ";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnilTemplateArgName.occurs_inh;
		}
		public String[] getChildTypes() {
			return PnilTemplateArgName.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnilTemplateArgName.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PnilTemplateArgName> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NTemplateArgNames> factory = new Factory();
	public static final class Factory extends NodeFactory<NTemplateArgNames> {
		@Override
		public final NTemplateArgNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each call yields a new node regardless of the arguments passed, with no origin
			// recorded.
			return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArgName();
		}
		@Override
		public final AppTypeRep getType() {
			// A zero-parameter function type whose result is TemplateArgNames.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName";
		}
	}
}
