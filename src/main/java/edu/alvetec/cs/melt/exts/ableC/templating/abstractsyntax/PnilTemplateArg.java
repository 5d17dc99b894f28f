/*
 * Defines the empty case of a template-argument list as a tree-node production with no children,
 * no annotations and no forward. Its synthesized attributes are Lazy entries in a static table,
 * indexed by Init constants and filled by initProductionAttributeDefinitions, each giving the
 * value an empty list has: an empty node, a nil list, an empty string, a count of 0 or false.
 * Prodleton rebuilds the node from a generic AST after checking type, child count and annotations,
 * and Factory builds it from argument arrays. The static tables are shared by every instance, so
 * per-node state lives only in the DecoratedNode passed to each eval.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.rewrite.Pfail;

public final class PnilTemplateArg extends NTemplateArgs {
	public static final String[] childTypes = {
	};
	/**
	 * The local attribute count comes from Init and sizes every local table below, so keys passed
	 * to getLocal, getLocalDecSite, getLocalIsForward and getNameOfLocalAttr must be below this
	 * value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_nilTemplateArg;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and all null until initProductionAttributeDefinitions stores the
	 * equations, so getSynthesized returns null for any index before that runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Length zero because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the inherited-attribute count of NTemplateArgs; no entry is assigned in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArgs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * The three shorter constructors all end here, supplying false for isUniqueInvocation and/or a
	 * null origin.
	 */
	public PnilTemplateArg(NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilTemplateArg(NOriginInfo origin) {
		this(origin, false);
	}
	public PnilTemplateArg(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilTemplateArg() {
		this((NOriginInfo)null);
	}
	
	@Override
	public Object getChild(int index) {
		// The switch has no cases, so every index, in range or not, yields null rather than an
		// exception.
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
	 * A childless node has nothing beneath it to undecorate, so the node itself is returned.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws SilverInternalError, consistent with hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArg erroneously claimed to forward");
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
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArg";
	}

	@Override
	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call, and it names the list nonterminal rather than
		// this production.
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs");
	}

	static void initProductionAttributeDefinitions() {
		// The canonical form of an empty list is again empty, so a new nil node is returned rather
		// than this instance.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilTemplateArg(false);
			}
		};
		// No arguments print as the nil list, so nothing is output.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// An empty list contributes an empty string to the mangled name.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
		};
		// The count of an empty list is the boxed Integer 0.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 0;
			}
		};
		// Maps the empty argument list to the empty name list; that PnilTemplateArgName's argreps
		// equation maps back to a new PnilTemplateArg.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilTemplateArgName(false);
			}
		};
		// An empty list holds no types, so it cannot contain an error type.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// substDefs for the empty list is a new Pfail node from silver.rewrite.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pfail(false);
			}
		};

	}
	/**
	 * Single shared instance handed out by getProdleton for runtime reflection over this
	 * production.
	 */
	public static final RTTIManager.Prodleton<PnilTemplateArg> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilTemplateArg> {
		@Override
		public PnilTemplateArg reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must pair with one AST; with none declared, both arrays are
			// expected to be empty.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs");
			// The requested result type must unify with TemplateArgs, otherwise SilverError
			// reports both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArg AST.");
			// For example, one child AST gives the message "expected 0 child(ren), but got 1.".
			if(childASTs.length != 0)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArg expected 0 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {
			};
			// Arrays.equals against an empty array accepts only an empty annotationNames; a single
			// name fails, and Util.namesToString renders the expected side with the "no" fallback.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArg expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			return new PnilTemplateArg();
		}
		@Override
		public PnilTemplateArg constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new PnilTemplateArg();
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArg";
		}
		public RTTIManager.Nonterminalton<NTemplateArgs> getNonterminalton() {
			return NTemplateArgs.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text with an empty right-hand side, matching zero children.
			return "top::TemplateArgs ::= ";
		}
		public int getChildCount() {
			return 0;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnilTemplateArg.occurs_inh;
		}
		public String[] getChildTypes() {
			return PnilTemplateArg.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnilTemplateArg.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PnilTemplateArg> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NTemplateArgs> factory = new Factory();
	public static final class Factory extends NodeFactory<NTemplateArgs> {
		@Override
		public final NTemplateArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a fresh node on each call whatever children and annotations are passed; no
			// origin is attached.
			return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArg();
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a function of zero parameters returning TemplateArgs.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArg";
		}
	}
}
